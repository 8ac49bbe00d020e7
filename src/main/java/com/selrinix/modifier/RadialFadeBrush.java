/*
 * Builds a white radial gradient shader for whatever size the brush is asked to fill. The gradient
 * is centered in the area and reaches slightly past its larger half-dimension. Alpha fades from 1
 * through 0.7 to 0.2 at stops 0, 0.5 and 1.
 */
package com.selrinix.modifier;

import android.graphics.Shader;

import androidx.compose.ui.graphics.Color;
import arch.compose.JavaComposeBridge;
import arch.compose.JavaShaderBrush;

public final class RadialFadeBrush extends JavaShaderBrush {
    @Override
    public final Shader b(long size) {
        // The size long packs two float bit patterns: width in the high 32 bits and height in the
        // low 32 bits.
        float halfWidth = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0f;
        // For example, a size of 200 by 100 gives a center of (100, 50) and a radius of 120, so
        // the fade runs past the shorter edges.
        float radius = Math.max(halfWidth, halfHeight) * 1.2f;
        // Pack the center point as two floats in one long
        long center = (((long) Float.floatToRawIntBits(halfWidth)) << 32) | (((long) Float.floatToRawIntBits(halfHeight)) & 4294967295L);
        Color[] colors = {JavaComposeBridge.color(JavaComposeBridge.colorCopy(JavaComposeBridge.colorWhite(), 1.0f)), JavaComposeBridge.color(JavaComposeBridge.colorCopy(JavaComposeBridge.colorWhite(), 0.7f)), JavaComposeBridge.color(JavaComposeBridge.colorCopy(JavaComposeBridge.colorWhite(), 0.2f))};
        // Colors and stops pair up by position, so both lists must keep three entries in matching
        // order.
        return JavaComposeBridge.radialGradientShader(center, radius, kotlin.collections.CollectionsKt.listOf(colors), kotlin.collections.CollectionsKt.listOf(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.5f), Float.valueOf(1.0f)}));
    }
}
