// Stand-in for Valorant Crosshair Mod's home screen.
package com.customcrosshairs.client.gui.screen;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CrosshairHomeScreen extends Screen {
    public CrosshairHomeScreen() { super(Component.translatable("customcrosshairs.home")); }
}
