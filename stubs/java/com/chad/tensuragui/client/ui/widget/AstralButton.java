// Stand-in for Tensura GUI's AstralButton.
package com.chad.tensuragui.client.ui.widget;

import com.chad.tensuragui.client.layout.Rect;
import java.util.function.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class AstralButton extends AbstractWidget {
    public enum Kind { NORMAL, PRIMARY, QUIET }

    private final Runnable onPress;
    private BooleanSupplier chosen = () -> false;

    public AstralButton(Rect rect, Component message, Kind kind, Supplier<Float> alpha, Runnable onPress) {
        super(rect.x(), rect.y(), rect.width(), rect.height());
        setMessage(message);
        this.onPress = onPress;
    }

    public AstralButton chosen(BooleanSupplier condition) { chosen = condition; return this; }
    public void onClick(double mouseX, double mouseY) { onPress.run(); }

    protected void renderWidget(GuiGraphics graphics) {
        int color = !active ? 0xFF2A2A2A : chosen.getAsBoolean() ? 0xFF3FD8FF : 0xFF1B2740;
        graphics.fill(x, y, x + width, y + height, color);
        graphics.drawString(getMessage().getString(), x + 4, y + (height - 8) / 2, active ? 0xFFFFFFFF : 0xFF808080);
    }
}
