/*
 * Paints one filled circle whose brush is a radial gradient from the given packed color to
 * transparent. The same center and radius are given to both the gradient and the circle.
 */
package com.selrinix.sportsbook.modifier;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.Color;
import arch.compose.JavaComposeBridge;

public final class GradientBackground {
    public static final void drawTwoColorBackground(DrawScope drawScope, long color, float radius, long center) {
        // fades from the given color to the transparent color
        Color[] colors = {JavaComposeBridge.color(color), JavaComposeBridge.color(JavaComposeBridge.colorTransparent())};
        JavaComposeBridge.drawCircle(drawScope, JavaComposeBridge.radialGradient(CollectionsKt.listOf(colors), center, radius), radius, center);
    }
}
