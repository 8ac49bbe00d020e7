/*
 * Holds three final colors named pale, subtle and medium as raw longs and makes the holder
 * comparable by value. equals walks the fields in order through ComposeColors.colorEquals,
 * hashCode combines their raw bits with multiplier 31, and toString formats each with
 * ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BorderOffGrayColors {

    public final long pale;

    public final long subtle;

    public final long medium;

    public BorderOffGrayColors(
            long pale,
            long subtle,
            long medium
    ) {
        this.pale = pale;
        this.subtle = subtle;
        this.medium = medium;
    }

    @Override
    public int hashCode() {
        // Each field passes through Long.hashCode first. Small values fold to themselves, so raw
        // 5, 6, 7 give 5, 31*5+6=161, then 31*161+7=4998.
        int result = Long.hashCode(pale);
        result = 31 * result + Long.hashCode(subtle);
        result = 31 * result + Long.hashCode(medium);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        String paleStr = ComposeColors.colorToString(pale);
        String subtleStr = ComposeColors.colorToString(subtle);
        String mediumStr = ComposeColors.colorToString(medium);
        StringBuilder sb = new StringBuilder("BorderOffGray(pale=");
        sb.append(paleStr).append(", subtle=").append(subtleStr).append(", medium=");
        sb.append(mediumStr).append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Only an instance of this exact final class passes; null fails the instanceof.
        if (!(other instanceof BorderOffGrayColors)) return false;
        BorderOffGrayColors that = (BorderOffGrayColors) other;
        if (!ComposeColors.colorEquals(pale, that.pale)) return false;
        if (!ComposeColors.colorEquals(subtle, that.subtle)) return false;
        if (!ComposeColors.colorEquals(medium, that.medium)) return false;
        return true;
    }

}
