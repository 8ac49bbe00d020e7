package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.e0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Five graded colour values, from none up to emphasis, held as longs. All five take part in
 * equals, hashCode and toString.
 */
public final class OverlayPrimaryColors {

    public final long none;

    public final long low;

    public final long medium;

    public final long bold;

    public final long emphasis;

    public OverlayPrimaryColors(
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
        // The fields are folded in declaration order with multiplier 31. Any new field must be
        // added here and in equals together.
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
        String noneStr = e0.j(none);
        String lowStr = e0.j(low);
        String mediumStr = e0.j(medium);
        String boldStr = e0.j(bold);
        String emphasisStr = e0.j(emphasis);
        // The label drops the Colors suffix, and fields print in declaration order.
        StringBuilder sb = new StringBuilder("OverlayPrimary(none=");
        sb.append(noneStr).append(", low=").append(lowStr).append(", medium=");
        sb.append(mediumStr).append(", bold=").append(boldStr).append(", emphasis=");
        sb.append(emphasisStr).append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof OverlayPrimaryColors)) return false;
        OverlayPrimaryColors that = (OverlayPrimaryColors) other;
        // Each field is compared through e0.d, not ==, and the first mismatch returns false.
        if (!e0.d(none, that.none)) return false;
        if (!e0.d(low, that.low)) return false;
        if (!e0.d(medium, that.medium)) return false;
        if (!e0.d(bold, that.bold)) return false;
        if (!e0.d(emphasis, that.emphasis)) return false;
        return true;
    }

}
