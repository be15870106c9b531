// Stand-in for Valorant Crosshair Mod's ContextResolver.
package com.customcrosshairs.core.profile;

import com.customcrosshairs.core.model.*;

public class ContextResolver {
    public interface TagMatcher {}
    public record Context(String slot, TagMatcher matcher, int overrideColor, Object state) {}

    public static CrosshairSpec resolveIn(CrosshairProfile profile, ProfileStore store, Context context) {
        return profile.base();
    }
}
