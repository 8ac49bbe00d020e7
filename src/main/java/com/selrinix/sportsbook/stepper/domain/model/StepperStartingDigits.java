/*
 * Immutable pair of winning and losing starting digits with value equality, a shared default of 5
 * and 5, and a 0 to 9 digit range.
 */
package com.selrinix.sportsbook.stepper.domain.model;

import BranoLio.ui.models.StringOutlines;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StepperStartingDigits {
    @NotNull
    public static final IntRange DIGIT_RANGE = new IntRange(0, 9);
    @NotNull
    public static final StepperStartingDigits DEFAULT = new StepperStartingDigits(5, 5);
    public final int winning;
    public final int losing;

    public StepperStartingDigits(int winning, int losing) {
        this.winning = winning;
        this.losing = losing;
    }

    @Override
    @NotNull
    public final String toString() {
        return StringOutlines.builderWithTwoInts(winning, "StepperStartingDigits(winning=", ", losing=", ")", losing).toString();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StepperStartingDigits)) {
            return false;
        }
        StepperStartingDigits other = (StepperStartingDigits) o;
        // Two instances are equal only when both digits match.
        if (winning != other.winning) {
            return false;
        }
        return losing == other.losing;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * winning + losing, because Integer.hashCode returns the value itself;
        // (3, 7) gives 100.
        int i = Integer.hashCode(winning) * 31;
        return Integer.hashCode(losing) + i;
    }
}
