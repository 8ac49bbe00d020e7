/*
 * Captures the fourteen values that SlotAmountRenderer.INSTANCE.SlotAmountText takes before the
 * composer, plus two flag words, and replays the call each time it is invoked. The incoming
 * changed int is only unboxed. The stored flags are used instead.
 */
package com.selrinix.casino.ui.composables.slots;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming;
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DigitLabelContent implements Function2 {
    /**
     * A String, passed as the first argument of SlotAmountText.
     */
    public final String $color;
    public final int $text;
    public final long $fontSize;
    public final FontFamily $fontFamily;
    public final FontWeight $fontWeight;
    public final long $letterSpacing;
    public final DigitTiming $key;
    public final boolean $bold;
    public final boolean $value;
    public final SnapVisual $renderable;
    public final boolean $visible;
    public final boolean $animated;
    public final long $italic;
    /**
     * Passed through last among the captured values, right before the composer.
     */
    public final Function0 $onClick;
    /**
     * The first flag word; invoke sets its low bit, so 0 becomes 1 before normalisation.
     */
    public final int $$changed;
    /**
     * The second flag word, normalised without the low bit added.
     */
    public final int $$changed1;

    /**
     * Stores each argument as given, with no copying or checks.
     */
    public DigitLabelContent(String color, int text, long fontSize, FontFamily fontFamily, FontWeight fontWeight, long letterSpacing, DigitTiming digitTiming, boolean bold, boolean value, SnapVisual snapVisual, boolean visible, boolean animated, long italic, Function0 onClick, int changed, int changed1) {
        this.$color = color;
        this.$text = text;
        this.$fontSize = fontSize;
        this.$fontFamily = fontFamily;
        this.$fontWeight = fontWeight;
        this.$letterSpacing = letterSpacing;
        this.$key = digitTiming;
        this.$bold = bold;
        this.$value = value;
        this.$renderable = snapVisual;
        this.$visible = visible;
        this.$animated = animated;
        this.$italic = italic;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The arguments follow the field order, then the composer, the first flag word with its
        // low bit set, and the normalised second word.
        SlotAmountRenderer.INSTANCE.SlotAmountText(this.$color, this.$text, this.$fontSize, this.$fontFamily, this.$fontWeight, this.$letterSpacing, this.$key, this.$bold, this.$value, this.$renderable, this.$visible, this.$animated, this.$italic, this.$onClick, it, changed, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
