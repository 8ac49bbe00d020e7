/*
 * Captures every argument of TimerKt.timerContent so the call can be repeated later, as a
 * Function2 taking a Composer and an Integer.
 */
package com.selrinix.rewards.common.ui.timer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimerComposableLambda implements Function2 {
    public final TimerType type;
    public final long timeMillis;
    public final Modifier modifier;
    public final TimerOptions options;
    public final TimerLabels labels;
    public final int changed;
    /**
     * The defaults mask is passed through unchanged, unlike changed.
     */
    public final int defaults;

    public TimerComposableLambda(TimerType type, long timeMillis, Modifier modifier, TimerOptions options, TimerLabels labels, int changed, int defaults) {
        this.type = type;
        this.timeMillis = timeMillis;
        this.modifier = modifier;
        this.options = options;
        this.labels = labels;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast of the second argument fails fast unless it is a non-null Integer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of the captured changed mask is set before updateChangedFlags, while defaults goes
        // through as stored.
        TimerKt.timerContent(this.type, this.timeMillis, this.modifier, this.options, this.labels, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
