/*
 * Groups four packed color values, soft, subtle, bold and emphasis, into an immutable value type.
 * The constructor fixes the fields. equals and toString read them through ComposeColors, and
 * hashCode combines the raw longs in the same order.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import unnamed.HashUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BorderVioletColors {
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long emphasis;

    public BorderVioletColors(long soft, long subtle, long bold, long emphasis) {
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.emphasis = emphasis;
    }

    public final int hashCode() {
        Color.Companion i = Color.Companion;
        // The seed Long.hashCode(soft) * 31 goes through two HashUtils.hashLong calls that take in
        // subtle, then bold, and Long.hashCode(emphasis) is added at the end; int arithmetic wraps
        // on overflow.
        return Long.hashCode(this.emphasis) + HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.soft) * 31, 31, this.subtle), 31, this.bold);
    }

    @NotNull
    public final String toString() {
        String softStr = ComposeColors.colorToString(this.soft);
        String subtleStr = ComposeColors.colorToString(this.subtle);
        String boldStr = ComposeColors.colorToString(this.bold);
        String emphasisStr = ComposeColors.colorToString(this.emphasis);
        // The chained appends stop at the bold label; the remaining values follow in separate
        // calls, giving BorderViolet(soft=a, subtle=b, bold=c, emphasis=d).
        StringBuilder builder = new StringBuilder("BorderViolet(soft=").append(softStr).append(", subtle=").append(subtleStr).append(", bold=");
        builder.append(boldStr);
        builder.append(", emphasis=");
        builder.append(emphasisStr);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Null or another type returns false; the fields are compared in declaration order and the
     * first mismatch ends the check.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderVioletColors)) {
            return false;
        }
        BorderVioletColors borderVioletColors = (BorderVioletColors) obj;
        if (!ComposeColors.colorEquals(this.soft, borderVioletColors.soft)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.subtle, borderVioletColors.subtle)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.bold, borderVioletColors.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.emphasis, borderVioletColors.emphasis)) {
            return false;
        }
        return true;
    }
}
