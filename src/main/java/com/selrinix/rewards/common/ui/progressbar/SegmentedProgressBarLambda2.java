/*
 * Replays SegmentedProgressBar with the segment count, filled count, modifier, height, corner
 * radius, colour and brush it captured, so Compose can restart that composable. invoke takes the
 * Composer first and only checks that the second argument is an Integer.
 */
package com.selrinix.rewards.common.ui.progressbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SegmentedProgressBarLambda2 implements Function2 {

    public final int segmentCount;
    public final int filledCount;
    public final Modifier modifier;
    public final float height;
    public final float cornerRadius;
    public final long color;
    public final Brush brush;
    public final int changed;

    public SegmentedProgressBarLambda2(float height, float cornerRadius, int segmentCount, int filledCount, int changed, long color, Modifier modifier, Brush brush) {
        this.segmentCount = segmentCount;
        this.filledCount = filledCount;
        this.modifier = modifier;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.color = color;
        this.brush = brush;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int segmentCount = this.segmentCount;
        Modifier modifier = this.modifier;
        long color = this.color;
        Brush brush = this.brush;
        float height = this.height;
        float cornerRadius = this.cornerRadius;
        // Setting the low bit marks the call as a restart. SegmentedProgressBar then keeps the
        // captured height, corner radius and colour instead of overwriting them with defaults,
        // unless Compose reports the defaults as invalid.
        ProgressBarRowKt.SegmentedProgressBar(height, cornerRadius, segmentCount, this.filledCount, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), color, (Composer) obj, modifier, brush);
        return Unit.INSTANCE;
    }
}
