/*
 * Per-frame callback that writes the remaining countdown fraction into a shared MutableFloatState.
 * The fraction falls from 1 to 0 as wall-clock time moves past the message's start time over
 * animationDuration milliseconds.
 */
package com.selrinix.sportsbook.betting_common.presentation.message;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ProgressAnimationLambda implements Function1 {
    public final MessageCountDown $message;
    public final long $animationDuration;
    public final MutableFloatState $progressAnimation$delegate;

    public ProgressAnimationLambda(MessageCountDown message, long animationDuration, MutableFloatState progressAnimation) {
        this.$message = message;
        this.$animationDuration = animationDuration;
        this.$progressAnimation$delegate = progressAnimation;
    }

    @Override
    public final Object invoke(Object frameTime) {
        ((Number) frameTime).longValue();
        // Computes 1 - elapsed / duration clamped to [0, 1], taking elapsed time from
        // System.currentTimeMillis rather than the frame-time argument. For example, 1000 ms
        // elapsed of a 4000 ms duration gives 0.75, any elapsed time past the duration gives 0,
        // and a start time in the future gives 1.
        this.$progressAnimation$delegate.setFloatValue(RangesKt.coerceIn(1.0f - (((float) (System.currentTimeMillis() - this.$message.getStartTimeMs())) / ((float) this.$animationDuration)), 0.0f, 1.0f));

        return Unit.INSTANCE;
    }
}
