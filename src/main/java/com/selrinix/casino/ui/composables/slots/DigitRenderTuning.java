/*
 * Holds three tuning numbers for digit rendering, with value-based equals, hashCode and toString.
 * Both constructors give the same values: a speed multiplier of 1.0, a blast stagger of 20 and an
 * incremental stagger of 10. Two default instances are therefore always equal and hash alike.
 */
package com.selrinix.casino.ui.composables.slots;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;

public final class DigitRenderTuning {
    public final float blastSpeedMultiplier;
    public final long blastStaggerPerDigitMs;
    public final long incrementalStaggerPerDigitMs;

    /**
     * Delegates to the int constructor with 0.
     */
    public DigitRenderTuning() {
        this(0);
    }

    @Override
    public final int hashCode() {
        // The float's hash is multiplied by 31 and combined with blastStaggerPerDigitMs through
        // CompositeHelpers.hashLong. The Long hash of incrementalStaggerPerDigitMs is then added.
        // Every field used in equals feeds in here.
        return Long.hashCode(this.incrementalStaggerPerDigitMs) + CompositeHelpers.hashLong(Float.hashCode(this.blastSpeedMultiplier) * 31, 31, this.blastStaggerPerDigitMs);
    }

    /**
     * Sets the fixed values, whatever int is passed.
     */
    public DigitRenderTuning(int i) {
        this.blastSpeedMultiplier = 1.0f;
        this.blastStaggerPerDigitMs = 20L;
        this.incrementalStaggerPerDigitMs = 10L;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitRenderTuning)) {
            return false;
        }
        DigitRenderTuning digitRenderTuning = (DigitRenderTuning) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
        // Float.hashCode.
        return Float.compare(this.blastSpeedMultiplier, digitRenderTuning.blastSpeedMultiplier) == 0 && this.blastStaggerPerDigitMs == digitRenderTuning.blastStaggerPerDigitMs && this.incrementalStaggerPerDigitMs == digitRenderTuning.incrementalStaggerPerDigitMs;
    }

    @Override
    @NotNull
    public final String toString() {
        float f = this.blastSpeedMultiplier;
        long j = this.blastStaggerPerDigitMs;
        long j2 = this.incrementalStaggerPerDigitMs;
        return "DigitRenderTuning(blastSpeedMultiplier=" + f + ", blastStaggerPerDigitMs=" + j + ", incrementalStaggerPerDigitMs=" + j2 + ")";
    }
}
