// Stand-in for Minecraft's Minecraft class.
package net.minecraft.client;

import java.nio.file.Path;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Path gameDirectory = Path.of(System.getProperty("minecraft.gameDir", "run"));
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Always 480 by 270 here; Minecraft passes the window's scaled size.
        if (screen != null) screen.init(this, 480, 270);
    }
}
