/*
 * Stores the arguments of one ProgressBarFill call and replays it when Compose restarts that
 * scope. invoke takes the Composer as its first argument and requires the second to be an Integer.
 */
package com.selrinix.rewards.common.ui.progressbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarFillLambda implements Function2 {

    public final int progress;
    public final Modifier modifier;
    public final long color;
    public final Brush brush;
    public final float height;
    public final float cornerRadius;
    public final int changed;
    /**
     * Kept as given, so a replay requests the same defaulted parameters, whose slots are then
     * marked without comparison.
     */
    public final int defaults;

    public ProgressBarFillLambda(float height, float cornerRadius, int progress, int changed, int defaults, long color, Modifier modifier, Brush brush) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.brush = brush;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int progress = this.progress;
        Modifier modifier = this.modifier;
        long color = this.color;
        Brush brush = this.brush;
        float height = this.height;
        float cornerRadius = this.cornerRadius;
        // The low bit is set on the stored flags before updateChangedFlags, which stops
        // ProgressBarFill from resolving defaults again.
        ProgressBarFillKt.ProgressBarFill(height, cornerRadius, progress, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, color, (Composer) obj, modifier, brush);
        return Unit.INSTANCE;
    }
}
