/*
 * Declares a callback that returns a pair of Longs for an index, a DigitMode and a DigitTiming
 * context.
 */
package com.selrinix.casino.ui.composables.slots;

import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface DigitTimingProvider2 {
    @NotNull
    Pair<Long, Long> computeTiming(int index, @NotNull DigitMode mode, @NotNull DigitTiming context);
}
