/*
 * Holds five inverted gray overlay levels, none, low, medium, bold and emphasis, in immutable long
 * fields. equals compares the five pairwise through ComposeColors.colorEquals, in declared order
 * and stopping early on a difference. hashCode seeds from none, folds low, medium and bold through
 * HashUtils.hashLong, and adds emphasis. toString lists all five via ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;
import androidx.compose.ui.graphics.Color;
import kotlin.ULong;

public final class OverlayGrayInvertedColors {
    public final long none;
    public final long low;
    public final long medium;
    public final long bold;
    public final long emphasis;

    /**
     * Fields take the arguments verbatim, and the values are fixed for the object's lifetime.
     */
    public OverlayGrayInvertedColors(long none, long low, long medium, long bold, long emphasis) {
        this.none = none;
        this.low = low;
        this.medium = medium;
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public int hashCode() {
        // Static reads whose values are not used.
        Color.Companion colorConstant = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // The seed is Long.hashCode(none) * 31; for none 0L it is 0, and the three hashLong calls
        // add low, medium and bold in turn.
        int result = HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(none) * 31, 31, low), 31, medium), 31, bold);
        // emphasis enters the hash by addition rather than through hashLong.
        return Long.hashCode(emphasis) + result;
    }

    @NotNull
    @Override
    public String toString() {
        String noneText = ComposeColors.colorToString(none);
        String lowText = ComposeColors.colorToString(low);
        String mediumText = ComposeColors.colorToString(medium);
        String boldText = ComposeColors.colorToString(bold);
        String emphasisText = ComposeColors.colorToString(emphasis);
        // Assembled over three statements into OverlayGrayInverted(none=..., low=..., medium=...,
        // bold=..., emphasis=...).
        StringBuilder builder = new StringBuilder("OverlayGrayInverted(none=").append(noneText).append(", low=").append(lowText).append(", medium=");
        builder.append(mediumText).append(", bold=").append(boldText).append(", emphasis=");
        return builder.append(emphasisText).append(")").toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        // This rejects null and also rejects OverlayGrayPaleColors or OverlayGraySoftColors
        // holding identical longs.
        if (!(other instanceof OverlayGrayInvertedColors)) {
            return false;
        }
        OverlayGrayInvertedColors otherAsOverlayGrayInvertedColors = (OverlayGrayInvertedColors) other;

        // Five colorEquals checks run in field order, and any failure returns false immediately.
        if (!ComposeColors.colorEquals(none, otherAsOverlayGrayInvertedColors.none)) {
            return false;
        }
        if (!ComposeColors.colorEquals(low, otherAsOverlayGrayInvertedColors.low)) {
            return false;
        }
        if (!ComposeColors.colorEquals(medium, otherAsOverlayGrayInvertedColors.medium)) {
            return false;
        }
        if (!ComposeColors.colorEquals(bold, otherAsOverlayGrayInvertedColors.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(emphasis, otherAsOverlayGrayInvertedColors.emphasis)) {
            return false;
        }

        return true;
    }
}
