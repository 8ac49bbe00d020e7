/*
 * Shader brush that paints a sweep gradient around the centre of the drawn area, alternating two
 * colours across nine stops. The stops sit at the angles of the area's diagonals, so the colour
 * changes line up with the corners. equals and hashCode are both based on the two colours.
 */
package com.selrinix.casino.ui.composables.topwinners;

import renlaFen.presentation.PollingService;

import android.graphics.Shader;

import androidx.compose.ui.graphics.Color;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;
import arch.compose.JavaShaderBrush;

public final class SweepGradientBrush extends JavaShaderBrush {
    public final long colorA;
    public final long colorB;

    public SweepGradientBrush(long colorA, long colorB) {
        this.colorA = colorA;
        this.colorB = colorB;
    }

    @Override
    @NotNull
    public final Shader b(long size) {
        // Nine colours alternate B, A, B and so on, starting and ending with B, so the colour at a
        // full turn matches the colour at zero and the sweep closes without a seam.
        List colors = kotlin.collections.CollectionsKt.listOf(new Color[]{JavaComposeBridge.color(this.colorB), JavaComposeBridge.color(this.colorA), JavaComposeBridge.color(this.colorB), JavaComposeBridge.color(this.colorA), JavaComposeBridge.color(this.colorB), JavaComposeBridge.color(this.colorA), JavaComposeBridge.color(this.colorB), JavaComposeBridge.color(this.colorA), JavaComposeBridge.color(this.colorB)});
        float half = 0.5f;
        // Fraction of a full turn for the diagonal angle of the given size
        float angleFraction = (float) (((float) Math.atan2(Float.intBitsToFloat((int) (size & 4294967295L)), Float.intBitsToFloat((int) (size >> 32)))) / 6.283185307179586d);
        // The stops mirror the diagonal fraction around each quarter turn. For a square they are
        // 0, 0.125, 0.25, 0.375, 0.5, 0.625, 0.75, 0.875 and 1, which keeps them ascending as long
        // as the fraction stays between 0 and 0.25.
        return JavaComposeBridge.sweepGradientShader(PollingService.centerOf(size), colors, kotlin.collections.CollectionsKt.listOf(new Float[]{Float.valueOf(0.0f), Float.valueOf(angleFraction), Float.valueOf(0.25f), Float.valueOf(half - angleFraction), Float.valueOf(half), Float.valueOf(half + angleFraction), Float.valueOf(0.75f), Float.valueOf(1.0f - angleFraction), Float.valueOf(1.0f)}));
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        return (obj instanceof SweepGradientBrush) && JavaComposeBridge.colorEquals(((SweepGradientBrush)obj).colorA, this.colorA) && JavaComposeBridge.colorEquals(((SweepGradientBrush)obj).colorB, this.colorB);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.colorA))*31 + (Long.hashCode(this.colorB));
    }
}
