/*
 * Immutable bold and emphasis colour pair held as longs, with value equality through
 * ComposeColors.colorEquals, a 31-based hash over the raw bits, and text output through
 * ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FgDenim {
    // Packed Compose colour values.
    public final long bold;

    public final long emphasis;

    public FgDenim(long bold, long emphasis) {
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as bold*31 + emphasis, wrapping on overflow; bold=1,
        // emphasis=1 gives 32.
        int result = Long.hashCode(this.bold);
        return (result * 31) + Long.hashCode(this.emphasis);
    }

    @Override
    @NotNull
    public final String toString() {
        return "FgDenim(bold=" + ComposeColors.colorToString(this.bold) + ", emphasis=" + ComposeColors.colorToString(this.emphasis) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Rejects null and every other class, including FgCyan, whose fields have the same names.
        if (!(other instanceof FgDenim)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.bold, ((FgDenim)other).bold)) {
            return false;
        }
        return ComposeColors.colorEquals(this.emphasis, ((FgDenim)other).emphasis);
    }
}
