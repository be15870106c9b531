// Stand-in for Valorant Crosshair Mod's CcPreview, and its crosshair drawing.
package com.customcrosshairs.client.gui.widget;

import com.customcrosshairs.core.model.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;

public class CcPreview extends AbstractWidget {
    public enum Backdrop { DARK }

    private CrosshairSpec spec;
    private float spread, zoom;

    public CcPreview(int x, int y, int width, int height) { super(x, y, width, height); }
    public void setSpec(CrosshairSpec spec) { this.spec = spec; }
    public void setSpread(float spread) { this.spread = spread; }
    public void setBackdrop(Backdrop backdrop) {}
    public void setZoom(float zoom) { this.zoom = zoom; }
    public void setAnimate(boolean animate) {}
    public void setInteractive(boolean interactive) {}

    protected void renderWidget(GuiGraphics graphics) {
        graphics.fill(x, y, x + width, y + height, 0xFF0A0E18);
        draw(graphics, spec, spread, zoom, x + width / 2, y + height / 2);
    }

    public static void draw(GuiGraphics graphics, CrosshairSpec spec, float spread, float zoom, int x, int y) {
        int dot = Math.round(spec.dotThickness * zoom);
        graphics.fill(x - dot, y - dot, x + dot, y + dot, spec.customColor);
        for (LineGroup group : spec.groups) {
            int size = Math.round(((group.radius > 0 ? group.radius : group.offset + group.length) + spread) * zoom);
            if (group.show) graphics.fill(x - size, y - size, x + size, y + size, spec.customColor);
        }
    }
}
