/*
 * Stores five final colors, none, low, medium, bold and emphasis, as raw long values and gives the
 * holder value semantics. equals compares field pairs in declaration order through
 * ComposeColors.colorEquals and returns false at the first difference. hashCode chains the raw
 * bits with multiplier 31, and toString formats every field with ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OverlayLayoutColors {

    public final long none;

    public final long low;

    public final long medium;

    public final long bold;

    public final long emphasis;

    public OverlayLayoutColors(
            long none,
            long low,
            long medium,
            long bold,
            long emphasis
    ) {
        this.none = none;
        this.low = low;
        this.medium = medium;
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public int hashCode() {
        // The first field ends up weighted by 31 to the fourth power, which is 923521. Moving a
        // value from none to emphasis therefore usually changes the hash even though the set of
        // values is the same.
        int result = Long.hashCode(none);
        result = 31 * result + Long.hashCode(low);
        result = 31 * result + Long.hashCode(medium);
        result = 31 * result + Long.hashCode(bold);
        result = 31 * result + Long.hashCode(emphasis);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        String noneStr = ComposeColors.colorToString(none);
        String lowStr = ComposeColors.colorToString(low);
        String mediumStr = ComposeColors.colorToString(medium);
        String boldStr = ComposeColors.colorToString(bold);
        String emphasisStr = ComposeColors.colorToString(emphasis);
        // All five strings are computed first, so the builder only concatenates them in field
        // order with fixed labels.
        StringBuilder sb = new StringBuilder("OverlayLayout(none=");
        sb.append(noneStr).append(", low=").append(lowStr).append(", medium=");
        sb.append(mediumStr).append(", bold=").append(boldStr).append(", emphasis=");
        sb.append(emphasisStr).append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity shortcut, which also makes x.equals(x) true without five comparisons.
        if (this == other) return true;
        if (!(other instanceof OverlayLayoutColors)) return false;
        OverlayLayoutColors that = (OverlayLayoutColors) other;
        if (!ComposeColors.colorEquals(none, that.none)) return false;
        if (!ComposeColors.colorEquals(low, that.low)) return false;
        if (!ComposeColors.colorEquals(medium, that.medium)) return false;
        if (!ComposeColors.colorEquals(bold, that.bold)) return false;
        if (!ComposeColors.colorEquals(emphasis, that.emphasis)) return false;
        return true;
    }

}
