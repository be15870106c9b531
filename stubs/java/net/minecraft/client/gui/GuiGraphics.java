// Stand-in for Minecraft's GuiGraphics: prints each draw call.
package net.minecraft.client.gui;

import java.io.PrintStream;

public record GuiGraphics(PrintStream out) {
    public void fill(int x1, int y1, int x2, int y2, int argb) {
        out.printf("fill %d %d %d %d %08X%n", x1, y1, x2, y2, argb);
    }

    /**
     * Takes no Font, unlike Minecraft's drawString.
     */
    public void drawString(String text, int x, int y, int argb) {
        out.printf("text %d %d %08X %s%n", x, y, argb, text);
    }
}
