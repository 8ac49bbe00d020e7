package com.selrinix.sportsbook.modifier;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.y;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.Color;
import arch.compose.JavaComposeBridge;

public final class GradientBackground {
    /**
     * Paints a radial fade from the given color at center to transparent at the given radius.
     */
    public static final void drawTwoColorBackground(DrawScope drawScope, long color, float radius, long center) {
        // fades from the given color to the transparent color
        Color[] colors = {JavaComposeBridge.color(color), JavaComposeBridge.color(JavaComposeBridge.colorTransparent())};
        DrawScope.e0(drawScope, y.a_2.e(CollectionsKt.listOf(colors), center, radius, 8), radius, center, 0.0f, 120);
    }
}
