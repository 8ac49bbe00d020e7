/*
 * Holds four green border colors, soft, subtle, bold and emphasis, as public final longs. Equality
 * compares them pairwise through ComposeColors.colorEquals in declared order. The hash folds soft,
 * subtle and bold through HashUtils.hashLong and then adds emphasis. toString prints each value
 * via ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;
import androidx.compose.ui.graphics.Color;
import kotlin.ULong;

public final class BorderGreenColors {
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long emphasis;

    /**
     * Each argument is copied straight into its field; nothing is checked.
     */
    public BorderGreenColors(long soft, long subtle, long bold, long emphasis) {
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public int hashCode() {
        // Static reads whose values are not used.
        Color.Companion colorConstant = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // soft seeds the chain as Long.hashCode(soft) * 31, which is 310 for soft 10L; subtle and
        // then bold are mixed in by two hashLong calls.
        int result = HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(soft) * 31, 31, subtle), 31, bold);
        // Adding emphasis's hash last means the chain covers only the first three fields.
        return Long.hashCode(emphasis) + result;
    }

    @NotNull
    @Override
    public String toString() {
        String softText = ComposeColors.colorToString(soft);
        String subtleText = ComposeColors.colorToString(subtle);
        String boldText = ComposeColors.colorToString(bold);
        String emphasisText = ComposeColors.colorToString(emphasis);
        // The result is BorderGreen(soft=..., subtle=..., bold=..., emphasis=...), built in a
        // single chained append.
        return new StringBuilder("BorderGreen(soft=").append(softText).append(", subtle=").append(subtleText).append(", bold=").append(boldText).append(", emphasis=").append(emphasisText).append(")").toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        // Instances of other color holders never match, even with equal values.
        if (!(other instanceof BorderGreenColors)) {
            return false;
        }
        BorderGreenColors otherAsBorderGreenColors = (BorderGreenColors) other;

        // Checking stops at the first field colorEquals reports as different.
        if (!ComposeColors.colorEquals(soft, otherAsBorderGreenColors.soft)) {
            return false;
        }
        if (!ComposeColors.colorEquals(subtle, otherAsBorderGreenColors.subtle)) {
            return false;
        }
        if (!ComposeColors.colorEquals(bold, otherAsBorderGreenColors.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(emphasis, otherAsBorderGreenColors.emphasis)) {
            return false;
        }

        return true;
    }
}
