/*
 * Stores five section overlay colours, none, low, medium, bold and emphasis, as raw long values
 * with value semantics. Each of equals, hashCode and toString walks the fields in that declaration
 * order. Equality and printing go through ComposeColors helpers, while the hash uses the raw bits.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Overlay colour token with five intensity levels. */
public final class OverlaySection {

    public final long none;

    public final long low;

    public final long medium;

    public final long bold;

    public final long emphasis;

    public OverlaySection(long none, long low, long medium, long bold, long emphasis) {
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
        // Long.hashCode(none) times 31 seeds the hash. Low, medium and bold are then folded in
        // turn through HashUtils.hashLong with 31, and Long.hashCode(emphasis) is added at the
        // end. Int overflow wraps silently.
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
        // Every colour is converted by ComposeColors.colorToString first. They are then appended
        // in field order over three statements, giving OverlaySection(none=..., ...,
        // emphasis=...).
        StringBuilder builder = new StringBuilder("OverlaySection(none=").append(colorToString).append(", low=").append(colorToString2).append(", medium=");
        builder.append(colorToString3).append(", bold=").append(colorToString4).append(", emphasis=");
        return builder.append(colorToString5).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OverlaySection)) {
            return false;
        }
        // All five pairs must pass ComposeColors.colorEquals. The || chain returns false at the
        // first failing field, from none to emphasis.
        if (!ComposeColors.colorEquals(this.none, ((OverlaySection) o).none) || !ComposeColors.colorEquals(this.low, ((OverlaySection) o).low) || !ComposeColors.colorEquals(this.medium, ((OverlaySection) o).medium) || !ComposeColors.colorEquals(this.bold, ((OverlaySection) o).bold) || !ComposeColors.colorEquals(this.emphasis, ((OverlaySection) o).emphasis)) {
            return false;
        }
        return true;
    }
}
