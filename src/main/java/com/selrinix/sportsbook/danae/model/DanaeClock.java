/*
 * Immutable value pairing a stopped flag with an integer second count, with field-wise equality
 * and a matching hash.
 */
package com.selrinix.sportsbook.danae.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DanaeClock {
    public final boolean clockStopped;
    public final int secondsSinceStart;

    public DanaeClock(boolean clockStopped, int secondsSinceStart) {
        this.clockStopped = clockStopped;
        this.secondsSinceStart = secondsSinceStart;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof DanaeClock)) return false;
        DanaeClock o = (DanaeClock) other;
        // The instanceof check already returns false for null, so both fields are compared only
        // between two DanaeClock instances.
        if (this.clockStopped != o.clockStopped) return false;
        if (this.secondsSinceStart != o.secondsSinceStart) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(clockStopped) + secondsSinceStart, so equal instances hash alike.
        // For example, true and 10 give 1231 * 31 + 10 = 38171.
        int result = Boolean.hashCode(this.clockStopped);
        return Integer.hashCode(this.secondsSinceStart) + result * 31;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DanaeClock(clockStopped=" + this.clockStopped + ", secondsSinceStart=" + this.secondsSinceStart + ")";
    }
}
