/*
 * Declares a callback that returns a non-null list of Integers from two int hints and a DigitMode.
 */
package com.selrinix.casino.ui.composables.slots;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface DigitIndexProvider {
    @NotNull
    List<Integer> computeDigits(int layoutHint, int valueHint, @NotNull DigitMode mode);
}
