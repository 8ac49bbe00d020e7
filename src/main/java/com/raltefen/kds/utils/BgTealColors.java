/*
 * Groups six teal background shades, pale, soft, subtle, bold, strong and emphasis, into one
 * immutable value object. equals walks the six fields in declared order with
 * ComposeColors.colorEquals and stops at the first difference. hashCode nests HashUtils.hashLong
 * calls in that same order. toString prints every shade through ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;
import androidx.compose.ui.graphics.Color;
import kotlin.ULong;

public final class BgTealColors {
    public final long pale;
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long strong;
    public final long emphasis;

    /**
     * Parameter order must match field order; swapping two longs silently produces a different
     * palette, because nothing is checked.
     */
    public BgTealColors(long pale, long soft, long subtle, long bold, long strong, long emphasis) {
        this.pale = pale;
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.strong = strong;
        this.emphasis = emphasis;
    }

    @Override
    public int hashCode() {
        // Static reads whose values are not used.
        Color.Companion colorConstant = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // Inside out, the calls start from Long.hashCode(pale) * 31 and then fold in soft, subtle,
        // bold and strong, each through hashLong with 31. For pale 3L the seed is 93.
        int result = HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(pale) * 31, 31, soft), 31, subtle), 31,
                bold), 31, strong);
        // emphasis is the only field added outside the hashLong chain.
        return Long.hashCode(emphasis) + result;
    }

    @NotNull
    @Override
    public String toString() {
        String paleText = ComposeColors.colorToString(pale);
        String softText = ComposeColors.colorToString(soft);
        String subtleText = ComposeColors.colorToString(subtle);
        String boldText = ComposeColors.colorToString(bold);
        String strongText = ComposeColors.colorToString(strong);
        String emphasisText = ComposeColors.colorToString(emphasis);
        // The text is assembled in three append statements; the full form is BgTeal(pale=...,
        // soft=..., subtle=..., bold=..., strong=..., emphasis=...).
        StringBuilder builder = new StringBuilder("BgTeal(pale=").append(paleText).append(", soft=").append(softText).append(", subtle=");
        builder.append(subtleText).append(", bold=").append(boldText).append(", strong=");
        return builder.append(strongText).append(", emphasis=").append(emphasisText).append(")").toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        // Null and non-BgTealColors objects are rejected before any field is read.
        if (!(other instanceof BgTealColors)) {
            return false;
        }
        BgTealColors otherAsBgTealColors = (BgTealColors) other;

        // A pale mismatch returns at once, so the later five comparisons run only while every
        // earlier pair matched.
        if (!ComposeColors.colorEquals(pale, otherAsBgTealColors.pale)) {
            return false;
        }
        if (!ComposeColors.colorEquals(soft, otherAsBgTealColors.soft)) {
            return false;
        }
        if (!ComposeColors.colorEquals(subtle, otherAsBgTealColors.subtle)) {
            return false;
        }
        if (!ComposeColors.colorEquals(bold, otherAsBgTealColors.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(strong, otherAsBgTealColors.strong)) {
            return false;
        }
        if (!ComposeColors.colorEquals(emphasis, otherAsBgTealColors.emphasis)) {
            return false;
        }

        return true;
    }
}
