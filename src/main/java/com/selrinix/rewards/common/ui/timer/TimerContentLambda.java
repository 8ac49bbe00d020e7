/*
 * Captures the arguments of TimerKt.statefulTimer, including the current-time provider. invoke
 * then calls it again with the Composer it receives and a changed mask derived from the captured
 * one.
 */
package com.selrinix.rewards.common.ui.timer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimerContentLambda implements Function2 {
    public final TimerType type;
    public final long timeMillis;
    /**
     * Stored and handed to statefulTimer unchanged; it is not called here.
     */
    public final Function0 currentTimeProvider;
    public final Modifier modifier;
    public final TimerOptions options;
    public final TimerLabels labels;
    public final int changed;
    public final int defaults;

    public TimerContentLambda(TimerType type, long timeMillis, Function0 currentTimeProvider, Modifier modifier, TimerOptions options, TimerLabels labels, int changed, int defaults) {
        this.type = type;
        this.timeMillis = timeMillis;
        this.currentTimeProvider = currentTimeProvider;
        this.modifier = modifier;
        this.options = options;
        this.labels = labels;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast of the second argument checks only that it is a non-null Integer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // With changed 0, the mask given to updateChangedFlags is 1; defaults is passed as stored.
        TimerKt.statefulTimer(this.type, this.timeMillis, this.currentTimeProvider, this.modifier, this.options, this.labels, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
