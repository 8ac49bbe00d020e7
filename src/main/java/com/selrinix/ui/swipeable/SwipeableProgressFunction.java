package com.selrinix.ui.swipeable;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function0;

/**
 * The kind chosen at construction fixes which of two readings of the animatable this function
 * returns, so one class serves both the progress value and the still-running check.
 */
public final class SwipeableProgressFunction implements Function0 {
    public final int kind;
    public final Animatable animatable;

    /**
     * Any kind other than 0 selects the below-1 check; only 0 returns the raw progress.
     */
    public SwipeableProgressFunction(Animatable animatable, int i) {
        this.kind = i;
        this.animatable = animatable;
    }

    // kind 0 yields the current progress; any other kind yields whether the progress is still below 1
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((Number) this.animatable.getValue()).floatValue();
            default:
                return ((Number) this.animatable.getValue()).floatValue() < 1.0f;
        }
    }
}
