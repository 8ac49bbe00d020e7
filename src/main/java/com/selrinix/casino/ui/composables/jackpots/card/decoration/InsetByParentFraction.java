/*
 * Immutable holder for one float fraction, with value equality so two instances holding the same
 * fraction compare equal and hash alike.
 */
package com.selrinix.casino.ui.composables.jackpots.card.decoration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InsetByParentFraction {
    public final float fraction;

    public InsetByParentFraction(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetByParentFraction)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and keeps 0.0f apart from -0.0f, which matches
        // how Float.hashCode separates those values.
        return Float.compare(this.fraction, ((InsetByParentFraction) other).fraction) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fraction);
    }

    @Override
    @NotNull
    public final String toString() {
        return "InsetByParentFraction(fraction=" + this.fraction + ")";
    }
}
