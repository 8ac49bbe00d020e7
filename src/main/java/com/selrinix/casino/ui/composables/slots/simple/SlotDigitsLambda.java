/*
 * Restart callback for SlotDigits.display: it stores all of that call's arguments and, when
 * Compose invokes it with a composer, runs display again with them. The field named $digit holds
 * the whole number given to display, not a single digit.
 */
package com.selrinix.casino.ui.composables.slots.simple;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotDigitsLambda implements Function2 {
    public final Modifier $modifier;
    public final boolean $isAnimated;
    public final int $digit;
    public final long $color;
    public final boolean $isHighlighted;
    public final int $$changed;
    public final TextStyle $textStyle;

    public SlotDigitsLambda(int digit, Modifier modifier, TextStyle textStyle, long color, boolean isAnimated, boolean isHighlighted, int changed) {
        this.$digit = digit;
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$color = color;
        this.$isAnimated = isAnimated;
        this.$isHighlighted = isHighlighted;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 tells display that this is a restart, so it keeps its earlier modifier
        // default unless Compose invalidated it. The second invoke argument is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SlotDigits.display(this.$digit, this.$modifier, this.$textStyle, this.$color, this.$isAnimated, this.$isHighlighted, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
