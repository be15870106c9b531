// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected final int x, y, width, height;
    public boolean active = true;
    private Component message;

    protected AbstractWidget(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setMessage(Component message) { this.message = message; }
    public Component getMessage() { return message; }
    public void setTooltip(Tooltip tooltip) {}
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float tick) { renderWidget(graphics); }
    protected abstract void renderWidget(GuiGraphics graphics);
    public void onClick(double mouseX, double mouseY) {}

    /**
     * Ignores the button and visibility; Minecraft's checks both and plays a click sound on a hit.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        boolean hit = active && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        if (hit) onClick(mouseX, mouseY);
        return hit;
    }
}
