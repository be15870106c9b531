package com.chad.tensuracrosshairs;

import com.customcrosshairs.core.model.CrosshairProfile;
import com.customcrosshairs.core.model.CrosshairSpec;
import com.customcrosshairs.core.model.DotSpec;
import com.customcrosshairs.core.model.LineGroup;
import com.customcrosshairs.core.model.Shape;

import java.util.ArrayList;
import java.util.List;

/**
 * The eight built-in Tensura crosshairs as data. Each is a dot of the given shape plus up to ten
 * line groups (unused slots are hidden), in the crosshair model's coordinate system (offset/length
 * in px, rotation in degrees). Colour is a flat ARGB int; the outline uses a fixed dark colour.
 */
public final class BuiltInCrosshairs {

    private BuiltInCrosshairs() {
    }

    /**
     * The id is both the stored config value and the suffix of the translation keys. The screen
     * also appends ".tip" to nameKey() for the tooltip.
     */
    public record Preset(String id, CrosshairProfile profile) {
        public String nameKey() {
            // For example, "great_sage" gives "tensura_crosshairs.preset.great_sage".
            return "tensura_crosshairs.preset." + id;
        }
    }

    /**
     * This id is deliberately absent from ALL, so find() returns null for it.
     * CrosshairSelection.profile() relies on that null to hand control back to personal profiles.
     */
    public static final String PERSONAL = "personal";

    // Palette (0xAARRGGBB).
    private static final int CYAN = 0xFF8FF3FF;
    private static final int BLUE = 0xFF3FD8FF;
    private static final int WHITE = 0xFFEAFBFF;
    private static final int OUTLINE = 0xFF06122A; // near-black ring

    /**
     * List order is the screen's row order. Ids must be unique, because find() returns the first
     * match.
     */
    public static final List<Preset> ALL = List.of(
            // 1 Great Sage — diamond dot, circle radius 6 opacity 0.7, lines length 3 / offset 8.
            preset("great_sage", CYAN, DotSpec.DotShape.DIAMOND, circle(6f, 0.7f), lines(3f, 8f, 0f)),
            // 2 Raphael — white, diamond dot, circles 5 and 9, lines length 2 / offset 10, rotation 45.
            preset("raphael", WHITE, DotSpec.DotShape.DIAMOND, circle(5f, 0.7f), circle(9f, 0.45f), lines(2f, 10f, 45f)),
            // 3 Predator — circle dot, fangs offset 6; arc radius 10 from 215° sweeping 110°, opacity 0.45.
            preset("predator", BLUE, DotSpec.DotShape.CIRCLE, fangs(6f, 0f), arc(10f, 215f, 110f, 0.45f)),
            // 4 Gluttony — diamond dot, diamond ring size 8, opacity 0.6; fangs offset 5, rotation 45.
            preset("gluttony", CYAN, DotSpec.DotShape.DIAMOND, radial(Shape.DIAMOND, 8f, 0.6f), fangs(5f, 45f)),
            // 5 Veldora — circle dot, two arcs radius 8 opacity 0.8, lines length 2 / offset 11, rotation 45.
            preset("veldora", BLUE, DotSpec.DotShape.CIRCLE, arc(8f, 15f, 145f, 0.8f), arc(8f, 195f, 145f, 0.8f), lines(2f, 11f, 45f)),
            // 6 Uriel — square ring size 6, opacity 0.65, lines length 2 / offset 9, rotation 45.
            preset("uriel", WHITE, DotSpec.DotShape.DIAMOND, radial(Shape.SQUARE, 6f, 0.65f), lines(2f, 9f, 45f)),
            // 7 Rimuru — circle dot with a single small circle.
            preset("rimuru", CYAN, DotSpec.DotShape.CIRCLE, circle(4f, 0.8f)),
            // 8 Hinata — white diamond dot, lines length 5 / offset 4, small diamond ring.
            preset("hinata", WHITE, DotSpec.DotShape.DIAMOND, lines(5f, 4f, 0f), radial(Shape.DIAMOND, 3f, 0.55f)));

    /**
     * Linear scan that returns null for an unknown or null id.
     */
    public static Preset find(String id) {
        for (Preset preset : ALL) {
            if (preset.id().equals(id)) return preset;
        }
        return null;
    }

    /**
     * Always builds exactly ten groups. Groups past the tenth are dropped without error, and each
     * hidden filler keeps its slot index.
     */
    private static Preset preset(String id, int color, DotSpec.DotShape dot, LineGroup... groups) {
        List<LineGroup> configured = new ArrayList<>();
        // For example, "raphael" passes three groups, so slots 3 to 9 are hidden fillers.
        for (int i = 0; i < 10; i++) {
            configured.add(i < groups.length ? groups[i] : LineGroup.builder(i).show(false).build());
        }
        CrosshairSpec base = CrosshairSpec.builder()
                .useCustomColor(true).customColor(color)
                .outline(true).outlineThickness(0.5f).outlineOpacity(0.8f)
                .outlineColorIdx(8).outlineCustomColor(OUTLINE)
                .fadeWithAction(false)
                .dotShow(true).dotShape(dot).dotDynamic(DotSpec.DotDynamic.STATIC)
                .dotThickness(1.5f).dotOpacity(1.0f)
                .groups(configured)
                .build();
        // No rules, and "copies base" for both scoped and drawn so they render exactly the base above.
        CrosshairProfile profile = CrosshairProfile.builder()
                .name(id)
                .base(base)
                .scopedCopiesBase(true)
                .drawnCopiesBase(true)
                .clearRules()
                .build();
        return new Preset(id, profile);
    }

    /**
     * Every visible group is built with index 0 and with spin and both error options off, so the
     * presets stay static.
     */
    private static LineGroup.Builder group(Shape shape, float opacity) {
        return LineGroup.builder(0).show(true).shape(shape).thickness(0.8f).opacity(opacity)
                .movementError(false).actionError(false).spinDegPerSec(0f).armMask(0x0F);
    }

    private static LineGroup radial(Shape shape, float size, float opacity) {
        // The same value goes into radius, offset and length, so the size holds whichever of these
        // fields the shape reads.
        return group(shape, opacity).radius(size).offset(size).length(size).build();
    }

    private static LineGroup circle(float size, float opacity) {
        return radial(Shape.CIRCLE, size, opacity);
    }

    private static LineGroup arc(float radius, float startDeg, float sweepDeg, float opacity) {
        // Angles are in degrees. For example, a start of 215 with a sweep of 110 ends at 325.
        return group(Shape.ARC, opacity).radius(radius).arcStartDeg(startDeg).arcSweepDeg(sweepDeg).build();
    }

    private static LineGroup lines(float length, float offset, float rotationDeg) {
        // Lines are always drawn at full opacity.
        return group(Shape.LINES, 1f).length(length).offset(offset).rotationDeg(rotationDeg).build();
    }

    private static LineGroup fangs(float offset, float rotationDeg) {
        // Fangs have a fixed length of 3 and opacity 0.9. Only the offset and rotation vary.
        return group(Shape.CHEVRON, 0.9f).length(3f).offset(offset).rotationDeg(rotationDeg).build();
    }
}
