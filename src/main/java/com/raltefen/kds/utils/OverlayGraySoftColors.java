/*
 * Keeps five soft gray overlay levels, none, low, medium, bold and emphasis, as immutable longs.
 * equals checks them in order through ComposeColors.colorEquals. hashCode seeds from none, runs
 * low, medium and bold through HashUtils.hashLong, and adds emphasis. toString prints each level
 * through ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;
import androidx.compose.ui.graphics.Color;
import kotlin.ULong;

public final class OverlayGraySoftColors {
    public final long none;
    public final long low;
    public final long medium;
    public final long bold;
    public final long emphasis;

    /**
     * All five values are assigned exactly as passed, and no range is enforced.
     */
    public OverlayGraySoftColors(long none, long low, long medium, long bold, long emphasis) {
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
        // The innermost value is Long.hashCode(none) * 31, which is 62 for none 2L, and the outer
        // hashLong calls fold in low, medium and bold.
        int result = HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(none) * 31, 31, low), 31, medium), 31, bold);
        // Adding emphasis last completes the five-field hash.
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
        // The string takes the form OverlayGraySoft(none=..., low=..., medium=..., bold=...,
        // emphasis=...), with colorToString text in each slot.
        StringBuilder builder = new StringBuilder("OverlayGraySoft(none=").append(noneText).append(", low=").append(lowText).append(", medium=");
        builder.append(mediumText).append(", bold=").append(boldText).append(", emphasis=");
        return builder.append(emphasisText).append(")").toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        // Null and objects of any other class return false before fields are read.
        if (!(other instanceof OverlayGraySoftColors)) {
            return false;
        }
        OverlayGraySoftColors otherAsOverlayGraySoftColors = (OverlayGraySoftColors) other;

        // Each pair goes through colorEquals in declared order, and the first mismatch ends the
        // check.
        if (!ComposeColors.colorEquals(none, otherAsOverlayGraySoftColors.none)) {
            return false;
        }
        if (!ComposeColors.colorEquals(low, otherAsOverlayGraySoftColors.low)) {
            return false;
        }
        if (!ComposeColors.colorEquals(medium, otherAsOverlayGraySoftColors.medium)) {
            return false;
        }
        if (!ComposeColors.colorEquals(bold, otherAsOverlayGraySoftColors.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(emphasis, otherAsOverlayGraySoftColors.emphasis)) {
            return false;
        }

        return true;
    }
}
