/*
 * Restart callback for PagerIndicatorKt2.indicatorRow, registered at the end of each run of that
 * function.
 */
package com.selrinix.ui.pager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerCountLambda implements Function2 {
    public final Modifier $code;
    public final int $index;
    public final int $maxHeightOnScreen;
    public final int $textId;
    public final int $$changed;

    /**
     * By position, $index becomes indicatorRow's dot count, $maxHeightOnScreen its selected index
     * and $textId its defaults mask. code is the modifier, which is already Modifier.Companion
     * when the default bit was set.
     */
    public PagerCountLambda(int index, int maxHeightOnScreen, int changed, int textId, Modifier code) {
        this.$index = index;
        this.$maxHeightOnScreen = maxHeightOnScreen;
        this.$code = code;
        this.$$changed = changed;
        this.$textId = textId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 forces the row to run its body again.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifier = this.$code;
        PagerIndicatorKt2.indicatorRow(this.$index, this.$maxHeightOnScreen, changed, this.$textId, composer, modifier);
        return Unit.INSTANCE;
    }
}
