/*
 * Immutable holder for a single float fraction, where equals, hashCode and toString all work from
 * that one field and nothing else.
 */
package com.selrinix.casino.ui.composables.jackpots.card.decoration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OutsetBySelfFraction {
    public final float fraction;

    public OutsetBySelfFraction(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutsetBySelfFraction)) {
            return false;
        }
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f distinct from -0.0f,
        // so equals agrees with Float.hashCode for every value.
        return Float.compare(this.fraction, ((OutsetBySelfFraction) other).fraction) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fraction);
    }

    @Override
    @NotNull
    public final String toString() {
        return "OutsetBySelfFraction(fraction=" + this.fraction + ")";
    }
}
