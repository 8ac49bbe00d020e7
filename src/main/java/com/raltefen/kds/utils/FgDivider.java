/*
 * Immutable soft and bold colour pair stored as longs. Equality compares each field with
 * ComposeColors.colorEquals, the hash mixes their raw bits, and toString prints each field through
 * ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FgDivider {
    // Packed Compose colour values.
    public final long soft;

    public final long bold;

    public FgDivider(long soft, long bold) {
        this.soft = soft;
        this.bold = bold;
    }

    @Override
    public final int hashCode() {
        // Soft is weighted by 31 before bold is added, so soft=2, bold=0 hashes to 62 and soft=0,
        // bold=2 hashes to 2.
        int result = Long.hashCode(this.soft);
        return (result * 31) + Long.hashCode(this.bold);
    }

    @Override
    @NotNull
    public final String toString() {
        return "FgDivider(soft=" + ComposeColors.colorToString(this.soft) + ", bold=" + ComposeColors.colorToString(this.bold) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FgDivider)) {
            return false;
        }
        // Soft is compared first, and bold is checked only when soft matches.
        if (!ComposeColors.colorEquals(this.soft, ((FgDivider)other).soft)) {
            return false;
        }
        return ComposeColors.colorEquals(this.bold, ((FgDivider)other).bold);
    }
}
