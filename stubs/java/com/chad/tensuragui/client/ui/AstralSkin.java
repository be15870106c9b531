// Stand-in for Tensura GUI's AstralSkin.
package com.chad.tensuragui.client.ui;

import net.minecraft.client.gui.GuiGraphics;

public class AstralSkin {
    public static void backdrop(GuiGraphics graphics, int width, int height) {
        graphics.fill(0, 0, width, height, 0xFF05080F);
    }

    public static void label(GuiGraphics graphics, String text, float x, float y, float width, float height, int argb) {
        graphics.drawString(text, (int) x, (int) y, argb);
    }

    public static void body(GuiGraphics graphics, String text, int x, int y, int width, int height, int argb) {
        graphics.drawString(text, x, y, argb);
    }

    public static void paragraph(GuiGraphics graphics, String text, int x, int y, int width, int lineHeight, int argb,
                                 int maxLines) {
        graphics.drawString(text, x, y, argb);
    }
}
