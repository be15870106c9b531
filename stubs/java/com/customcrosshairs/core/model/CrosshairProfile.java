// Stand-in for Valorant Crosshair Mod's CrosshairProfile.
package com.customcrosshairs.core.model;

public record CrosshairProfile(CrosshairSpec base, float spread) {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private CrosshairSpec base;
        private float spread;

        public Builder base(CrosshairSpec base) { this.base = base; return this; }
        public Builder spread(float spread) { this.spread = spread; return this; }
        public Builder name(String name) { return this; }
        public Builder scopedCopiesBase(boolean scopedCopiesBase) { return this; }
        public Builder drawnCopiesBase(boolean drawnCopiesBase) { return this; }
        public Builder clearRules() { return this; }
        public CrosshairProfile build() { return new CrosshairProfile(base, spread); }
    }
}
