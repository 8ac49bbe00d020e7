/*
 * Holds three border colours, lowest, low and medium, as raw longs and compares, hashes and prints
 * them as a value; each method goes through the fields in that order.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

public final class BorderContainerColors {
    public final long lowest;
    public final long low;
    public final long medium;

    public BorderContainerColors(long lowest, long low, long medium) {
        this.lowest = lowest;
        this.low = low;
        this.medium = medium;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderContainerColors)) {
            return false;
        }
        // Compares lowest, then low, then medium, each through ComposeColors.colorEquals, and
        // stops at the first that differs.
        BorderContainerColors borderContainerColors = (BorderContainerColors) obj;
        if (!ComposeColors.colorEquals(this.lowest, borderContainerColors.lowest)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.low, borderContainerColors.low)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.medium, borderContainerColors.medium)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read only for their class initialization; the values are unused.
        Color.Companion i = Color.Companion;
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // lowest's hash times 31 and low go through one HashUtils.hashLong call with factor 31,
        // and medium's hash is added plainly; with three fields, only one hashLong call is needed.
        return Long.hashCode(this.medium) + HashUtils.hashLong(Long.hashCode(this.lowest) * 31, 31, this.low);
    }

    @Override
    @NotNull
    public final String toString() {
        String lowestText = ComposeColors.colorToString(this.lowest);
        String lowText = ComposeColors.colorToString(this.low);
        String mediumText = ComposeColors.colorToString(this.medium);
        // Produces BorderContainer(lowest=..., low=..., medium=...), dropping the Colors suffix
        // from the class name.
        StringBuilder builder = new StringBuilder("BorderContainer(lowest=").append(lowestText).append(", low=").append(lowText).append(", medium=");
        return builder.append(mediumText).append(")").toString();
    }
}
