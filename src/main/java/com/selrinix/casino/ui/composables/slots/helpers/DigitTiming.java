/*
 * Immutable value holding a digit flip animation's timing: an integer edge weight and three
 * millisecond values (total flip time per step, per-step maximum, start-delay increment). equals
 * compares all four stored fields, hashCode folds the same four through helper calls on top of a
 * constant 60, and toString also prints a minFlipPerStepMs of 60 that is fixed text, not a field.
 */
package com.selrinix.casino.ui.composables.slots.helpers;

import BranoLio.ui.models.InsetsPaddingHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;

public final class DigitTiming {
    public final int edgeWeight;
    public final long flipTotalPerStepMs;
    public final long maxFlipPerStepMs;
    public final long startDelayIncrementMs;

    /**
     * Parameter order is edgeWeight, flipTotalPerStepMs, startDelayIncrementMs, maxFlipPerStepMs,
     * which differs from both the field order and the toString order. Positional callers must
     * follow this signature. No value is range-checked, so zero or negative durations are stored
     * as given.
     */
    public DigitTiming(int edgeWeight, long flipTotalPerStepMs, long startDelayIncrementMs, long maxFlipPerStepMs) {
        this.flipTotalPerStepMs = flipTotalPerStepMs;
        this.edgeWeight = edgeWeight;
        this.startDelayIncrementMs = startDelayIncrementMs;
        this.maxFlipPerStepMs = maxFlipPerStepMs;
    }

    @Override
    public final int hashCode() {
        // The 60 term is the same for every instance, so only the four fields decide whether two
        // hashes differ. Objects that equals accepts therefore always hash alike.
        return Long.hashCode(60L) + CompositeHelpers.hashLong(CompositeHelpers.hashLong(InsetsPaddingHandler.combineHash(this.edgeWeight, Long.hashCode(this.flipTotalPerStepMs)*31, 31), 31, this.startDelayIncrementMs), 31, this.maxFlipPerStepMs);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder builder = new StringBuilder("DigitTiming(flipTotalPerStepMs=");
        builder.append(this.flipTotalPerStepMs);
        builder.append(", edgeWeight=");
        builder.append(this.edgeWeight);
        builder.append(", startDelayIncrementMs=").append(this.startDelayIncrementMs).append(", maxFlipPerStepMs=");
        return builder.append(this.maxFlipPerStepMs).append(", minFlipPerStepMs=60)").toString();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DigitTiming) && this.flipTotalPerStepMs == ((DigitTiming)other).flipTotalPerStepMs && this.edgeWeight == ((DigitTiming)other).edgeWeight && this.startDelayIncrementMs == ((DigitTiming)other).startDelayIncrementMs && this.maxFlipPerStepMs == ((DigitTiming)other).maxFlipPerStepMs;
    }

    public static final class Defaults {
    }
}
