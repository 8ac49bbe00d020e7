/*
 * Replays one showDualColorRow call with the arguments saved in its fields, rebuilding the flags
 * from the saved changed value with bit value 1 set.
 */
package com.selrinix.sportsbook.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShapedRowLambda implements Function2 {
    public final Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final int changed;
    public final int defaultMask;

    /**
     * Takes the arguments in showDualColorRow's order. secondColor receives showDualColorRow's
     * kdsJeanBlue and is passed back into that same position.
     */
    public ShapedRowLambda(
            int changed,
            int defaultMask,
            long firstColor,
            long secondColor,
            Modifier modifier) {
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DualColorRow.showDualColorRow(
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.defaultMask,
                this.firstColor,
                this.secondColor,
                composer,
                this.modifier);
        return Unit.INSTANCE;
    }
}
