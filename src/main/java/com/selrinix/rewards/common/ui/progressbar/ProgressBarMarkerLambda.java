/*
 * Replays ProgressBarKt.ProgressTrack with a stored colour and default flags. invoke takes the
 * Composer first and only checks that the second argument is an Integer.
 */
package com.selrinix.rewards.common.ui.progressbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarMarkerLambda implements Function2 {

    public final long color;
    /**
     * Passed to ProgressTrack unchanged as its second argument on every replay.
     */
    public final int defaultFlags;

    /**
     * changed is accepted but dropped; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public ProgressBarMarkerLambda(long color, int changed, int defaultFlags) {
        this.color = color;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        ((Integer) obj2).getClass();
        long color = this.color;
        int defaultFlags = this.defaultFlags;
        ProgressBarKt.ProgressTrack(RecomposeScopeImplKt.updateChangedFlags(1), defaultFlags, color, (Composer) obj);
        unit = Unit.INSTANCE;
        return unit;
    }
}
