/*
 * Replays a ProgressBarKt.ProgressBar call with the progress, milestone list, value range,
 * modifier, colour, solid fill, height and corner radius captured at construction. invoke takes
 * the Composer first and only checks that the second argument is an Integer.
 */
package com.selrinix.rewards.common.ui.progressbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SegmentedProgressBarLambda implements Function2 {

    public final int progress;
    /**
     * The list reference is stored as given, so changes made to that list later are seen on the
     * next replay.
     */
    public final List milestones;
    public final int minValue;
    public final int maxValue;
    public final Modifier modifier;
    public final long color;
    /**
     * Typed as SolidColor rather than a general Brush, so only a single-colour fill can be
     * replayed.
     */
    public final SolidColor fill;
    public final float height;
    public final float cornerRadius;

    /**
     * The changed argument is accepted but not stored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1), forcing a
     * full comparison of every parameter on restart.
     */
    public SegmentedProgressBarLambda(int progress, List milestones, int minValue, int maxValue, Modifier modifier, long color, SolidColor fill, float height, float cornerRadius, int changed) {
        this.progress = progress;
        this.milestones = milestones;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.modifier = modifier;
        this.color = color;
        this.fill = fill;
        this.height = height;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int progress = this.progress;
        List milestones = this.milestones;
        int minValue = this.minValue;
        int maxValue = this.maxValue;
        Modifier modifier = this.modifier;
        long color = this.color;
        SolidColor fill = this.fill;
        float height = this.height;
        ProgressBarKt.ProgressBar(progress, milestones, minValue, maxValue, modifier, color, fill, height, this.cornerRadius, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
