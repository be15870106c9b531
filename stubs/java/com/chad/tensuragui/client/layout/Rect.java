// Stand-in for Tensura GUI's Rect.
package com.chad.tensuragui.client.layout;

public record Rect(int x, int y, int width, int height) {}
