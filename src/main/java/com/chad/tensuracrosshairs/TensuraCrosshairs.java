/*
 * Registers the addon's client config and, on every screen initialisation, adds an extra button to
 * the crosshair mod's home screen that opens the Tensura preset page. The config must be
 * registered here so that CrosshairSelection.SPEC is loaded before anything reads or saves the
 * selected preset.
 */
package com.chad.tensuracrosshairs;

import com.chad.tensuracrosshairs.client.TensuraCrosshairScreen;
import com.chad.tensuragui.client.layout.Rect;
import com.chad.tensuragui.client.ui.widget.AstralButton;
import com.customcrosshairs.client.gui.screen.CrosshairHomeScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

/** Adds a button to the crosshair home screen that opens the Tensura Crosshairs page. */
@Mod(value = "tensura_crosshairs", dist = Dist.CLIENT)
public final class TensuraCrosshairs {
    public TensuraCrosshairs(IEventBus modEvents, ModContainer container) {
        container.registerConfig(ModConfig.Type.CLIENT, CrosshairSelection.SPEC);
        // Runs after each screen finishes init, so the button is added again whenever the home
        // screen is rebuilt, for example after a resize.
        NeoForge.EVENT_BUS.addListener(ScreenEvent.Init.Post.class, event -> {
            if (!(event.getScreen() instanceof CrosshairHomeScreen home)) return;
            // Pins the button to the top-right corner: x = width - 85 with width 79 leaves a 6 px
            // right margin. The new screen gets the home screen as its parent so that Back returns
            // to it.
            AstralButton tensura = new AstralButton(new Rect(home.width - 85, 4, 79, 18),
                    Component.translatable("tensura_crosshairs.open"), AstralButton.Kind.NORMAL, () -> 1.0f,
                    () -> Minecraft.getInstance().setScreen(new TensuraCrosshairScreen(home)));
            tensura.setTooltip(Tooltip.create(Component.translatable("tensura_crosshairs.open.tip")));
            event.addListener(tensura);
        });
    }
}
