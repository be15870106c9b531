/*
 * Lists the built-in presets, previews the highlighted one and lets the player apply it or go back
 * to personal profiles. The constructor picks the preset to preview, and init lays out the preset
 * rows, preview canvas and footer buttons. The layout fields set in init are reused by render to
 * place text. show and the Use button both call updateUse, which keeps the Use button's label and
 * enabled state in step with the saved selection.
 */
package com.chad.tensuracrosshairs.client;

import com.chad.tensuracrosshairs.BuiltInCrosshairs;
import com.chad.tensuracrosshairs.CrosshairSelection;
import com.chad.tensuragui.client.layout.Rect;
import com.chad.tensuragui.client.ui.AstralSkin;
import com.chad.tensuragui.client.ui.widget.AstralButton;
import com.customcrosshairs.client.CustomCrosshairs;
import com.customcrosshairs.client.gui.widget.CcPreview;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class TensuraCrosshairScreen extends Screen {
    private final Screen parent;
    private BuiltInCrosshairs.Preset preview;
    private CcPreview canvas;
    private AstralButton use;
    /**
     * Layout values are recomputed on every init, including after a resize, while preview survives
     * because it is held as a field.
     */
    private int left, top, listWidth, contentWidth, rowHeight, footer;

    public TensuraCrosshairScreen(Screen parent) {
        super(Component.translatable("tensura_crosshairs.title"));
        this.parent = parent;
        preview = BuiltInCrosshairs.find(CrosshairSelection.id());
        // When the selection is personal, no preset matches its id, so the page opens on the first
        // preset.
        if (preview == null) preview = BuiltInCrosshairs.ALL.getFirst();
    }

    @Override
    protected void init() {
        contentWidth = Math.min(560, width - 24);
        left = (width - contentWidth) / 2;
        top = 48;
        footer = height - 32;
        listWidth = Math.max(108, contentWidth * 2 / 5);
        // Fits all rows between top and the footer. At height 240, footer is 208 and (208 - 48 -
        // 8) / 8 = 19, so rowHeight is 19 and each button is 17 tall.
        rowHeight = Math.min(27, (footer - top - 8) / BuiltInCrosshairs.ALL.size());
        for (int index = 0; index < BuiltInCrosshairs.ALL.size(); index++) {
            BuiltInCrosshairs.Preset candidate = BuiltInCrosshairs.ALL.get(index);
            AstralButton row = new AstralButton(new Rect(left, top + index * rowHeight, listWidth,
                    rowHeight - 2), Component.translatable(candidate.nameKey()), AstralButton.Kind.NORMAL,
                    () -> 1.0f, () -> show(candidate)).chosen(() -> preview == candidate);
            row.setTooltip(Tooltip.create(Component.translatable(candidate.nameKey() + ".tip")));
            addRenderableWidget(row);
        }

        int detailLeft = left + listWidth + 12;
        int detailWidth = contentWidth - listWidth - 12;
        // The canvas stops at footer - 67, which leaves room above the Use button at footer - 26
        // for the description drawn in render.
        canvas = new CcPreview(detailLeft, top, detailWidth, Math.max(32, footer - top - 67));
        canvas.setSpec(preview.profile().base());
        canvas.setSpread(preview.profile().spread());
        canvas.setBackdrop(CcPreview.Backdrop.DARK);
        canvas.setZoom(3);
        canvas.setAnimate(false);
        canvas.setInteractive(false);
        addRenderableWidget(canvas);

        use = addRenderableWidget(new AstralButton(new Rect(detailLeft, footer - 26, detailWidth, 22),
                Component.empty(), AstralButton.Kind.PRIMARY, () -> 1.0f, () -> {
                    // Applying a preset also turns the crosshair mod on and saves its state, so
                    // the preset is actually drawn.
                    CrosshairSelection.select(preview.id());
                    CustomCrosshairs.get().setEnabled(true);
                    CustomCrosshairs.get().saveNow();
                    updateUse();
                }));
        int backWidth = Math.min(94, contentWidth / 3);
        addRenderableWidget(new AstralButton(new Rect(left, footer, contentWidth - backWidth - 8, 22),
                Component.translatable("tensura_crosshairs.personal"), AstralButton.Kind.NORMAL, () -> 1.0f, () -> {
                    // Clears the preset choice so the crosshair mod's own profiles apply again,
                    // then returns to the parent screen.
                    CrosshairSelection.personal();
                    onClose();
                }));
        addRenderableWidget(new AstralButton(new Rect(left + contentWidth - backWidth, footer,
                backWidth, 22), Component.translatable("tensura_crosshairs.back"),
                AstralButton.Kind.QUIET, () -> 1.0f, this::onClose));
        updateUse();
    }

    private void show(BuiltInCrosshairs.Preset value) {
        preview = value;
        canvas.setSpec(value.profile().base());
        canvas.setSpread(value.profile().spread());
        updateUse();
    }

    private void updateUse() {
        // The preset counts as in use only if it is the saved selection and the crosshair mod is
        // enabled. Otherwise the button stays clickable.
        boolean selected = preview.id().equals(CrosshairSelection.id()) && CustomCrosshairs.get().isEnabled();
        use.active = !selected;
        use.setMessage(Component.translatable(selected ? "tensura_crosshairs.selected" : "tensura_crosshairs.use"));
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        AstralSkin.label(graphics, title.getString(), left, 12.0f, contentWidth, 16.0f, 0xFF8FF3FF);
        AstralSkin.body(graphics, Component.translatable("tensura_crosshairs.slots").getString(), left, 32,
                contentWidth, 10, 0xFFA9B7CC);
        // Same formulas as init, so the text lines up with the canvas and the Use button.
        int detailLeft = left + listWidth + 12;
        int detailWidth = contentWidth - listWidth - 12;
        // Draws the highlighted preset's tooltip text in the gap between the canvas bottom (footer
        // - 67) and the Use button.
        AstralSkin.paragraph(graphics, Component.translatable(preview.nameKey() + ".tip").getString(),
                detailLeft, footer - 62, detailWidth, 10, 0xFFA9B7CC, 3);
    }

    @Override
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        AstralSkin.backdrop(graphics, width, height);
    }

    @Override
    public void onClose() {
        // Returns to the screen that opened this page instead of closing to the game.
        minecraft.setScreen(parent);
    }
}
