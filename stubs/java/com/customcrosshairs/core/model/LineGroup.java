// Stand-in for Valorant Crosshair Mod's LineGroup.
package com.customcrosshairs.core.model;

public class LineGroup {
    public boolean show;
    public float radius, offset, length;

    public static Builder builder(int index) { return new Builder(); }

    public static class Builder {
        private final LineGroup group = new LineGroup();

        public Builder show(boolean show) { group.show = show; return this; }
        public Builder radius(float radius) { group.radius = radius; return this; }
        public Builder offset(float offset) { group.offset = offset; return this; }
        public Builder length(float length) { group.length = length; return this; }
        public Builder shape(Shape shape) { return this; }
        public Builder thickness(float thickness) { return this; }
        public Builder opacity(float opacity) { return this; }
        public Builder movementError(boolean movementError) { return this; }
        public Builder actionError(boolean actionError) { return this; }
        public Builder spinDegPerSec(float spinDegPerSec) { return this; }
        public Builder armMask(int armMask) { return this; }
        public Builder arcStartDeg(float arcStartDeg) { return this; }
        public Builder arcSweepDeg(float arcSweepDeg) { return this; }
        public Builder rotationDeg(float rotationDeg) { return this; }
        public LineGroup build() { return group; }
    }
}
