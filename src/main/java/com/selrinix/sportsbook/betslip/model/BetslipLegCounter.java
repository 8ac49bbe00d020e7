/*
 * Immutable pair of a leg count and a maximum count with value equality: two counters are equal
 * exactly when both fields match.
 */
package com.selrinix.sportsbook.betslip.model;

import BranoLio.ui.models.MiscHelpers2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BetslipLegCounter {
    public final int count;
    public final int maxCount;

    public BetslipLegCounter(int count, int maxCount) {
        this.count = count;
        this.maxCount = maxCount;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BetslipLegCounter) {
            BetslipLegCounter betslipLegCounter = (BetslipLegCounter) obj;
            return this.count == betslipLegCounter.count && this.maxCount == betslipLegCounter.maxCount;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals count * 31 + maxCount, since Integer.hashCode returns the value itself; count 2
        // with maxCount 5 gives 67.
        return Integer.hashCode(this.maxCount) + (Integer.hashCode(this.count) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // Both ints and the label pieces are handed to a shared helper that builds the text.
        return MiscHelpers2.joinTwoIntsWithSuffix(this.count, "BetslipLegCounter(count=", ", maxCount=", ")", this.maxCount);
    }
}
