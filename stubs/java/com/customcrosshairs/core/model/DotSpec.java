// Stand-in for Valorant Crosshair Mod's DotSpec.
package com.customcrosshairs.core.model;

public class DotSpec {
    public enum DotShape { CIRCLE, DIAMOND }
    public enum DotDynamic { STATIC }
}
