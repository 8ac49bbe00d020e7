package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;
import androidx.compose.ui.graphics.Color;
import kotlin.ULong;

/**
 * Immutable set of seven gray border colours. equals, hashCode and toString must all list the
 * seven fields in the same order.
 */
public final class BorderGrayColors {
    public final long pale;
    public final long soft;
    public final long subtle;
    public final long medium;
    public final long bold;
    public final long strong;
    public final long emphasis;

    public BorderGrayColors(long pale, long soft, long subtle, long medium, long bold, long strong, long emphasis) {
        this.pale = pale;
        this.soft = soft;
        this.subtle = subtle;
        this.medium = medium;
        this.bold = bold;
        this.strong = strong;
        this.emphasis = emphasis;
    }

    @Override
    public int hashCode() {
        // Static reads whose values are not used.
        Color.Companion colorConstant = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // Five nested folds cover pale to strong, and emphasis is added last without a multiplier.
        // Changing the nesting or the order changes every hash value.
        int result = HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(pale) * 31, 31, soft), 31,
                subtle), 31, medium), 31, bold), 31, strong);
        return Long.hashCode(emphasis) + result;
    }

    @NotNull
    @Override
    public String toString() {
        String paleText = ComposeColors.colorToString(pale);
        String softText = ComposeColors.colorToString(soft);
        String subtleText = ComposeColors.colorToString(subtle);
        String mediumText = ComposeColors.colorToString(medium);
        String boldText = ComposeColors.colorToString(bold);
        String strongText = ComposeColors.colorToString(strong);
        String emphasisText = ComposeColors.colorToString(emphasis);
        // Each builder call ends with the next label, so the following call supplies that label's
        // value. The result has the form "BorderGray(pale=…, …, emphasis=…)".
        StringBuilder builder = new StringBuilder("BorderGray(pale=").append(paleText).append(", soft=").append(softText).append(", subtle=");
        builder.append(subtleText).append(", medium=").append(mediumText).append(", bold=");
        builder.append(boldText).append(", strong=").append(strongText).append(", emphasis=");
        return builder.append(emphasisText).append(")").toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BorderGrayColors)) {
            return false;
        }
        BorderGrayColors otherAsBorderGrayColors = (BorderGrayColors) other;

        // Each field is compared with e0.d, and the method stops at the first mismatch.
        if (!ComposeColors.colorEquals(pale, otherAsBorderGrayColors.pale)) {
            return false;
        }
        if (!ComposeColors.colorEquals(soft, otherAsBorderGrayColors.soft)) {
            return false;
        }
        if (!ComposeColors.colorEquals(subtle, otherAsBorderGrayColors.subtle)) {
            return false;
        }
        if (!ComposeColors.colorEquals(medium, otherAsBorderGrayColors.medium)) {
            return false;
        }
        if (!ComposeColors.colorEquals(bold, otherAsBorderGrayColors.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(strong, otherAsBorderGrayColors.strong)) {
            return false;
        }
        if (!ComposeColors.colorEquals(emphasis, otherAsBorderGrayColors.emphasis)) {
            return false;
        }

        return true;
    }
}
