/*
 * Restart callback for CountdownKt.CountdownProgress: it keeps the seconds value, finish callback,
 * modifier, font size and duration from one call and replays them when Compose restarts that
 * scope.
 */
package com.selrinix.sportsbook.betting_common.presentation.countdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountdownLambda implements Function2 {
    public final int secondsLeft;
    public final Function0 onFinished;
    public final Modifier modifier;
    public final float fontSize;
    public final long durationMillis;
    /**
     * These are the original masks; defaultsFlags still tells the callee which arguments fall back
     * to their defaults.
     */
    public final int changedFlags;
    public final int defaultsFlags;

    public CountdownLambda(int secondsLeft, Function0 onFinished, Modifier modifier, float fontSize, long durationMillis, int changedFlags, int defaultsFlags) {
        this.secondsLeft = secondsLeft;
        this.onFinished = onFinished;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.durationMillis = durationMillis;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The added force bit 1 makes the restarted CountdownProgress run its body even when every
        // argument compares as unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CountdownKt.CountdownProgress(this.secondsLeft, this.onFinished, this.modifier, this.fontSize, this.durationMillis, composer, changed, this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
