package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.e0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable pair of bold and emphasis colours.
 */
public final class FgCyan {
    // Packed Compose colour values.
    public final long bold;

    public final long emphasis;

    public FgCyan(long bold, long emphasis) {
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.bold);
        return (result * 31) + Long.hashCode(this.emphasis);
    }

    @Override
    @NotNull
    public final String toString() {
        return "FgCyan(bold=" + e0.j(this.bold) + ", emphasis=" + e0.j(this.emphasis) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FgCyan)) {
            return false;
        }
        if (!e0.d(this.bold, ((FgCyan)other).bold)) {
            return false;
        }
        return e0.d(this.emphasis, ((FgCyan)other).emphasis);
    }
}
