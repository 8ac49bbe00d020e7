/*
 * Restart callback for one animated slot digit. It captures every argument of
 * SlotsDigitsKt.AnimatedSlotDigit, and each time Compose invokes it with a composer it calls that
 * function again with the same values.
 */
package com.selrinix.casino.ui.composables.slots.simple;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotDigitLambda implements Function2 {
    public final int $digit;
    public final boolean $isAnimated;
    public final long $color;
    public final TextStyle $textStyle;
    public final Modifier $modifier;
    public final long $offset;
    /**
     * The caller's changed bitmask as it stood when this callback was built. It is replayed with
     * bit 0 added on every restart.
     */
    public final int $$changed;
    public final boolean $isHighlighted;

    public SlotDigitLambda(int digit, Modifier modifier, long offset, TextStyle textStyle, long color, boolean isAnimated, boolean isHighlighted, int changed) {
        this.$digit = digit;
        this.$modifier = modifier;
        this.$offset = offset;
        this.$textStyle = textStyle;
        this.$color = color;
        this.$isAnimated = isAnimated;
        this.$isHighlighted = isHighlighted;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The second invoke argument is read and ignored; only the captured mask is replayed. The
        // final argument is 0 here, whereas SlotDigits passes 2 together with a null modifier.
        SlotsDigitsKt.AnimatedSlotDigit(this.$digit, this.$modifier, this.$offset,
                this.$textStyle, this.$color, this.$isAnimated, this.$isHighlighted, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
