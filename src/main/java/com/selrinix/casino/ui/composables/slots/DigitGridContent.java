/*
 * Captures every argument of one AnimatedSlotDigit call and replays it in the same order whenever
 * it is invoked with a Composer. The incoming changed int is only unboxed and otherwise unused.
 * The stored $$changed has its low bit set before normalisation, and the stored $$default is
 * normalised as is. No field changes after construction, so each invocation passes identical
 * values.
 */
package com.selrinix.casino.ui.composables.slots;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DigitGridContent implements Function2 {
    public final int $renderableCount;
    public final int $letterSpacing;
    public final Modifier $modifier;
    public final long $color;
    public final long $showLevelLabel;
    public final androidx.compose.ui.text.font.FontFamily $fontFamily;
    public final FontWeight $fontWeight;
    public final long $highlightPlaceholder;
    public final DigitTiming $levelsPlaceholder;
    public final int $maxLines;
    public final boolean $bold;
    public final boolean $italic;
    public final boolean $strike;
    public final long $lineHeight;
    /**
     * A DigitIndexProvider, placed after $lineHeight in the call.
     */
    public final DigitIndexProvider $key;
    /**
     * A DigitTimingProvider2, passed right after $key.
     */
    public final DigitTimingProvider2 $value;
    public final DigitRenderTuning $valueTiming;
    /**
     * The caller's changed flags; invoke ORs in 1, so for example 6 becomes 7 before
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Passed through updateChangedFlags without the low bit added, as the last argument.
     */
    public final int $$default;

    /**
     * Stores each argument as given, with no copying or validation.
     */
    public DigitGridContent(int renderableCount, int letterSpacing, Modifier modifier, long color, long showLevelLabel, androidx.compose.ui.text.font.FontFamily fontFamily, FontWeight fontWeight, long highlightPlaceholder, DigitTiming levelsPlaceholder, int maxLines, boolean bold, boolean italic, boolean strike, long lineHeight, DigitIndexProvider digitIndexProvider, DigitTimingProvider2 digitTimingProvider2, DigitRenderTuning digitRenderTuning, int changed, int defaults) {
        this.$renderableCount = renderableCount;
        this.$letterSpacing = letterSpacing;
        this.$modifier = modifier;
        this.$color = color;
        this.$showLevelLabel = showLevelLabel;
        this.$fontFamily = fontFamily;
        this.$fontWeight = fontWeight;
        this.$highlightPlaceholder = highlightPlaceholder;
        this.$levelsPlaceholder = levelsPlaceholder;
        this.$maxLines = maxLines;
        this.$bold = bold;
        this.$italic = italic;
        this.$strike = strike;
        this.$lineHeight = lineHeight;
        this.$key = digitIndexProvider;
        this.$value = digitTimingProvider2;
        this.$valueTiming = digitRenderTuning;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).getClass();
        // The argument order matches the field order exactly, followed by the composer and the two
        // normalised flag words.
        AnimatedSlotDigitKt.AnimatedSlotDigit(this.$renderableCount, this.$letterSpacing, this.$modifier, this.$color, this.$showLevelLabel, this.$fontFamily, this.$fontWeight, this.$highlightPlaceholder, this.$levelsPlaceholder, this.$maxLines, this.$bold, this.$italic, this.$strike, this.$lineHeight, this.$key, this.$value, this.$valueTiming, it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$default));
        return Unit.INSTANCE;
    }
}
