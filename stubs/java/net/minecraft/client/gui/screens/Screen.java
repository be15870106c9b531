// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public abstract class Screen {
    protected final Component title;
    public int width, height;
    protected Minecraft minecraft;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }
    protected void init() {}
    public <T extends AbstractWidget> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
    /**
     * Draws nothing, while Minecraft's draws a background behind the screen.
     */
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float tick) {}
    public void onClose() { minecraft.setScreen(null); }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
        // Only Post is posted; NeoForge also posts Init.Pre before init().
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float tick) {
        renderBackground(graphics, mouseX, mouseY, tick);
        widgets.forEach(widget -> widget.render(graphics, mouseX, mouseY, tick));
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return widgets.stream().anyMatch(widget -> widget.mouseClicked(mouseX, mouseY, button));
    }
}
