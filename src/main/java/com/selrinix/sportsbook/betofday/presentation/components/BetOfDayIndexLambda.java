/*
 * Re-runs BetOfDayComponents.showFormattedLabel with a stored index and count. In this call the
 * changed flags come before the Composer.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetOfDayIndexLambda implements Function2 {
    /**
     * The trailing int i is not stored.
     */
    public BetOfDayIndexLambda(int index, int count, int i) {
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedBits).intValue();
        int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
        BetOfDayComponents.showFormattedLabel(index, count, changedBits2, currentComposer);
        return Unit.INSTANCE;
    }

    public final int index;
    public final int count;
}
