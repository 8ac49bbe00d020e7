/*
 * Holds four final color values named soft, subtle, bold and emphasis, stored as raw longs, with
 * value-based equals, hashCode and toString. Each equality step goes through
 * ComposeColors.colorEquals, the hash mixes the raw bits in field order, and the string is built
 * from ComposeColors.colorToString for every field.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BorderLimeColors {

    public final long soft;

    public final long subtle;

    public final long bold;

    public final long emphasis;

    public BorderLimeColors(
            long soft,
            long subtle,
            long bold,
            long emphasis
    ) {
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public int hashCode() {
        // Four fields give three 31-multiplications. For raw values 1, 2, 3, 4 the result goes 1,
        // 33, 1026, then 31*1026+4=31810.
        int result = Long.hashCode(soft);
        result = 31 * result + Long.hashCode(subtle);
        result = 31 * result + Long.hashCode(bold);
        result = 31 * result + Long.hashCode(emphasis);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        String softStr = ComposeColors.colorToString(soft);
        String subtleStr = ComposeColors.colorToString(subtle);
        String boldStr = ComposeColors.colorToString(bold);
        String emphasisStr = ComposeColors.colorToString(emphasis);
        StringBuilder sb = new StringBuilder("BorderLime(soft=");
        sb.append(softStr).append(", subtle=").append(subtleStr).append(", bold=");
        // Output reads "BorderLime(soft=A, subtle=B, bold=C, emphasis=D)", with each letter
        // standing for that field's colorToString text.
        sb.append(boldStr).append(", emphasis=").append(emphasisStr).append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Rejects null and every other type in one test before the cast below, so the cast cannot
        // fail.
        if (!(other instanceof BorderLimeColors)) return false;
        BorderLimeColors that = (BorderLimeColors) other;
        if (!ComposeColors.colorEquals(soft, that.soft)) return false;
        if (!ComposeColors.colorEquals(subtle, that.subtle)) return false;
        if (!ComposeColors.colorEquals(bold, that.bold)) return false;
        if (!ComposeColors.colorEquals(emphasis, that.emphasis)) return false;
        return true;
    }

}
