/*
 * Brush whose shader is a two-color Android RadialGradient built from a packed size, blending
 * startColor into endColor and clamping beyond the radius.
 */
package com.selrinix.sportsbook.betting_common.presentation.message;

import android.graphics.RadialGradient;
import android.graphics.Shader;

import arch.compose.JavaComposeBridge;
import arch.compose.JavaShaderBrush;

public final class RadialGradientBrush extends JavaShaderBrush {
    public final long endColor;
    public final long startColor;

    public RadialGradientBrush(long startColor, long endColor) {
        super();
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * Center sits at x 0 and a quarter of the height, with a radius of 15% of the width: an area
     * 400 wide and 100 high gives center (0, 25) and radius 60.
     */
    @Override
    public Shader b(long size) {
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        return new RadialGradient(0.0f, Float.intBitsToFloat((int) (4294967295L & size)) / 4.0f, 0.15f * Float.intBitsToFloat((int) (size >> 32)), new int[]{JavaComposeBridge.colorToArgb(this.startColor), JavaComposeBridge.colorToArgb(this.endColor)}, (float[]) null, Shader.TileMode.CLAMP);
    }
}
