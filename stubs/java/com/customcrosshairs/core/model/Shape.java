// Stand-in for Valorant Crosshair Mod's Shape.
package com.customcrosshairs.core.model;

public enum Shape { CIRCLE, ARC, LINES, CHEVRON, DIAMOND, SQUARE }
