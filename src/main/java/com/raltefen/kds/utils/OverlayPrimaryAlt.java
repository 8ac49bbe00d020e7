/*
 * Holds five overlay colours, from none through low, medium and bold to emphasis, as raw long
 * values. hashCode mixes the fields in declaration order. toString prints them in the same order
 * under their field names. equals compares them pairwise through ComposeColors.colorEquals.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Overlay colour token with five intensity levels. */
public final class OverlayPrimaryAlt {

    public final long none;

    public final long low;

    public final long medium;

    public final long bold;

    public final long emphasis;

    public OverlayPrimaryAlt(long none, long low, long medium, long bold, long emphasis) {
        this.none = none;
        this.low = low;
        this.medium = medium;
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
        // static reads that do not affect the result
        Color.Companion companion = Color.Companion;
        kotlin.ULong.Companion defaults = kotlin.ULong.Companion;
        // The hash starts with Long.hashCode(none) times 31 and folds in low, medium and bold one
        // after another through HashUtils.hashLong with 31. It then adds Long.hashCode(emphasis),
        // and overflow wraps as ordinary int arithmetic.
        return Long.hashCode(this.emphasis) + unnamed.HashUtils.hashLong(unnamed.HashUtils.hashLong(unnamed.HashUtils.hashLong(Long.hashCode(this.none) * 31, 31, this.low), 31, this.medium), 31, this.bold);
    }

    @Override
    @NotNull
    public final String toString() {
        String colorToString = ComposeColors.colorToString(this.none);
        String colorToString2 = ComposeColors.colorToString(this.low);
        String colorToString3 = ComposeColors.colorToString(this.medium);
        String colorToString4 = ComposeColors.colorToString(this.bold);
        String colorToString5 = ComposeColors.colorToString(this.emphasis);
        // The five strings are built before any appending. The builder is then continued over
        // three statements in field order, ending with the closing parenthesis.
        StringBuilder builder = new StringBuilder("OverlayPrimaryAlt(none=").append(colorToString).append(", low=").append(colorToString2).append(", medium=");
        builder.append(colorToString3).append(", bold=").append(colorToString4).append(", emphasis=");
        return builder.append(colorToString5).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OverlayPrimaryAlt)) {
            return false;
        }
        // A mismatch in any of the five fields returns false. The check runs from none to emphasis
        // and stops at the first difference.
        if (!ComposeColors.colorEquals(this.none, ((OverlayPrimaryAlt) o).none) || !ComposeColors.colorEquals(this.low, ((OverlayPrimaryAlt) o).low) || !ComposeColors.colorEquals(this.medium, ((OverlayPrimaryAlt) o).medium) || !ComposeColors.colorEquals(this.bold, ((OverlayPrimaryAlt) o).bold) || !ComposeColors.colorEquals(this.emphasis, ((OverlayPrimaryAlt) o).emphasis)) {
            return false;
        }
        return true;
    }
}
