package com.chad.tensuracrosshairs;

import com.customcrosshairs.core.model.CrosshairProfile;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The addon's own state: which crosshair is selected, either "personal" or a built-in preset id.
 */
public final class CrosshairSelection {
    public static final ModConfigSpec SPEC;
    private static final ModConfigSpec.ConfigValue<String> PRESET;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        // The validator accepts only "personal" or an id that find() knows, so an unknown or
        // non-string stored value fails validation.
        PRESET = builder.comment("personal uses Valorant Crosshair Mod's profiles; other values select a built-in Tensura preset.")
                .define("preset", BuiltInCrosshairs.PERSONAL, value -> value instanceof String id
                        && (id.equals(BuiltInCrosshairs.PERSONAL) || BuiltInCrosshairs.find(id) != null));
        SPEC = builder.build();
    }

    private CrosshairSelection() {}

    public static String id() {
        // Until the config has loaded, this reports "personal", so no preset is forced early.
        return SPEC.isLoaded() ? PRESET.get() : BuiltInCrosshairs.PERSONAL;
    }

    /** The active built-in profile, or null when personal profiles take over. */
    public static CrosshairProfile profile() {
        // For "personal", find() returns null, so the result is null.
        var preset = BuiltInCrosshairs.find(id());
        return preset == null ? null : preset.profile();
    }

    /** Selects immediately and saves the config only when the value changes. */
    public static void select(String id) {
        // Unknown ids and calls made before loading are ignored. The id must not be null, because
        // id.equals would throw.
        if (!SPEC.isLoaded() || !(id.equals(BuiltInCrosshairs.PERSONAL) || BuiltInCrosshairs.find(id) != null)) return;
        // Skips the file write when the value is unchanged.
        if (!id.equals(PRESET.get())) {
            PRESET.set(id);
            SPEC.save();
        }
    }

    /** Switches back to the personal profiles. */
    public static void personal() {
        select(BuiltInCrosshairs.PERSONAL);
    }
}
