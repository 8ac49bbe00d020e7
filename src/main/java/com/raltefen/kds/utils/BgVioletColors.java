/*
 * Bundles six packed color values, pale through emphasis, into one immutable value type whose
 * equality, hash and text all cover every field in declaration order. toString and equals pass
 * each field through ComposeColors, while hashCode works on the raw longs.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import unnamed.HashUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BgVioletColors {
    public final long pale;
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long strong;
    public final long emphasis;

    /**
     * Arguments are stored positionally with no checks, so two swapped shades still compile and
     * only show up as wrong colors.
     */
    public BgVioletColors(long pale, long soft, long subtle, long bold, long strong, long emphasis) {
        this.pale = pale;
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.strong = strong;
        this.emphasis = emphasis;
    }

    public final int hashCode() {
        Color.Companion i = Color.Companion;
        // The seed Long.hashCode(pale) * 31 goes through four nested HashUtils.hashLong calls that
        // take in soft, subtle, bold and strong in turn, each with 31; Long.hashCode(emphasis) is
        // added last.
        return Long.hashCode(this.emphasis) + HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.pale) * 31, 31, this.soft), 31, this.subtle), 31, this.bold), 31, this.strong);
    }

    @NotNull
    public final String toString() {
        String paleStr = ComposeColors.colorToString(this.pale);
        String softStr = ComposeColors.colorToString(this.soft);
        String subtleStr = ComposeColors.colorToString(this.subtle);
        String boldStr = ComposeColors.colorToString(this.bold);
        String strongStr = ComposeColors.colorToString(this.strong);
        String emphasisStr = ComposeColors.colorToString(this.emphasis);
        // One builder is filled across three statements, giving BgViolet(pale=a, soft=b, subtle=c,
        // bold=d, strong=e, emphasis=f).
        StringBuilder builder = new StringBuilder("BgViolet(pale=").append(paleStr).append(", soft=").append(softStr).append(", subtle=");
        builder.append(subtleStr).append(", bold=").append(boldStr).append(", strong=");
        return builder.append(strongStr).append(", emphasis=").append(emphasisStr).append(")").toString();
    }

    /**
     * Null or another type returns false; the six fields are then checked in order, stopping at
     * the first pair ComposeColors.colorEquals rejects.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BgVioletColors)) {
            return false;
        }
        BgVioletColors bgVioletColors = (BgVioletColors) obj;
        if (!ComposeColors.colorEquals(this.pale, bgVioletColors.pale)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.soft, bgVioletColors.soft)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.subtle, bgVioletColors.subtle)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.bold, bgVioletColors.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.strong, bgVioletColors.strong)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.emphasis, bgVioletColors.emphasis)) {
            return false;
        }
        return true;
    }
}
