/*
 * Immutable pair of integer measurements, baseline and height, with value equality so two refs
 * holding the same pair compare equal and hash alike.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BaselineRef {
    public final int baseline;
    public final int height;

    public BaselineRef(int baseline, int height) {
        this.baseline = baseline;
        this.height = height;
    }

    @Override
    @NotNull
    public final String toString() {
        return "BaselineRef(baseline=" + this.baseline + ", height=" + this.height + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaselineRef)) {
            return false;
        }
        BaselineRef baselineRef = (BaselineRef) other;
        if (this.baseline != baselineRef.baseline || this.height != baselineRef.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: baseline 10 and height 20 give 10*31+20 = 330, while swapping them gives
        // 20*31+10 = 630, so the field order matters.
        return (Integer.hashCode(this.baseline) * 31) + Integer.hashCode(this.height);
    }
}
