// Stand-in for Valorant Crosshair Mod's client class.
package com.customcrosshairs.client;

import com.customcrosshairs.client.gui.widget.CcPreview;
import com.customcrosshairs.core.model.CrosshairSpec;
import com.customcrosshairs.core.profile.*;
import com.electronwill.nightconfig.core.file.FileConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class CustomCrosshairs {
    private static final CustomCrosshairs INSTANCE = new CustomCrosshairs();
    private final ProfileStore store = new ProfileStore();
    private final FileConfig settings = FileConfig.builder(Minecraft.getInstance().gameDirectory
            .resolve("config/customcrosshairs.toml")).sync().build();

    private CustomCrosshairs() { settings.load(); }
    public static CustomCrosshairs get() { return INSTANCE; }
    public ProfileStore store() { return store; }
    public boolean isEnabled() { return settings.getOrElse("enabled", true); }
    public void setEnabled(boolean enabled) { settings.set("enabled", enabled); }
    public void saveNow() { settings.save(); }
    public int nextProfile() { return cycle(1); }
    public int previousProfile() { return cycle(-1); }

    public boolean setActiveSlot(int index) {
        if (store.isOccupied(index)) store.active = index;
        return store.active == index;
    }

    private int cycle(int step) {
        do store.active = Math.floorMod(store.active + step, store.slots.length);
        while (!store.isOccupied(store.active));
        return store.active;
    }

    public CrosshairSpec resolve(String slot, ContextResolver.TagMatcher matcher, int overrideColor) {
        var context = new ContextResolver.Context(slot, matcher, overrideColor, null);
        return ContextResolver.resolveIn(store.activeProfile(), store, context);
    }

    public void onRenderCrosshair(GuiGraphics graphics) {
        if (isEnabled()) CcPreview.draw(graphics, resolve("hud", null, 0), store.activeProfile().spread(), 1, 240, 135);
    }
}
