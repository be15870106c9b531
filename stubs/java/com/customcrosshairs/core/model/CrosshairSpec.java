// Stand-in for Valorant Crosshair Mod's CrosshairSpec.
package com.customcrosshairs.core.model;

import java.util.List;

public class CrosshairSpec {
    public int customColor;
    public float dotThickness;
    public List<LineGroup> groups = List.of();

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final CrosshairSpec spec = new CrosshairSpec();

        public Builder customColor(int customColor) { spec.customColor = customColor; return this; }
        public Builder dotThickness(float dotThickness) { spec.dotThickness = dotThickness; return this; }
        public Builder groups(List<LineGroup> groups) { spec.groups = groups; return this; }
        public Builder useCustomColor(boolean useCustomColor) { return this; }
        public Builder outline(boolean outline) { return this; }
        public Builder outlineThickness(float outlineThickness) { return this; }
        public Builder outlineOpacity(float outlineOpacity) { return this; }
        public Builder outlineColorIdx(int outlineColorIdx) { return this; }
        public Builder outlineCustomColor(int outlineCustomColor) { return this; }
        public Builder fadeWithAction(boolean fadeWithAction) { return this; }
        public Builder dotShow(boolean dotShow) { return this; }
        public Builder dotShape(DotSpec.DotShape dotShape) { return this; }
        public Builder dotDynamic(DotSpec.DotDynamic dotDynamic) { return this; }
        public Builder dotOpacity(float dotOpacity) { return this; }
        public CrosshairSpec build() { return spec; }
    }
}
