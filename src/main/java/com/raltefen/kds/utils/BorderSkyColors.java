/*
 * Holds four immutable color values, soft, subtle, bold and emphasis, each stored as a raw long,
 * and gives them value semantics. equals checks the fields in that order through
 * ComposeColors.colorEquals, toString renders each through ComposeColors.colorToString, and
 * hashCode combines them in the same order.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

public final class BorderSkyColors {
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long emphasis;

    public BorderSkyColors(long soft, long subtle, long bold, long emphasis) {
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.emphasis = emphasis;
    }

    public int hashCode() {
        Color.Companion stable = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // soft's Long hash times 31 seeds the inner HashUtils.hashLong call with subtle, the outer
        // call adds bold with multiplier 31, and emphasis's Long hash is summed last outside the
        // calls.
        return HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.soft) * 31, 31, this.subtle), 31, this.bold) + Long.hashCode(this.emphasis);
    }

    @NotNull
    public String toString() {
        String soft = ComposeColors.colorToString(this.soft);
        String subtle = ComposeColors.colorToString(this.subtle);
        String bold = ComposeColors.colorToString(this.bold);
        String emphasis = ComposeColors.colorToString(this.emphasis);
        StringBuilder sb = new StringBuilder("BorderSky(soft=").append(soft).append(", subtle=").append(subtle).append(", bold=");
        return sb.append(bold).append(", emphasis=").append(emphasis).append(")").toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // null fails instanceof and returns false; because the class is final, only an exact
        // BorderSkyColors passes.
        if (!(o instanceof BorderSkyColors)) {
            return false;
        }
        BorderSkyColors obj = (BorderSkyColors) o;
        // Comparison stops at the first field that differs, checked soft, subtle, bold, then
        // emphasis.
        if (!ComposeColors.colorEquals(this.soft, obj.soft)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.subtle, obj.subtle)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.bold, obj.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.emphasis, obj.emphasis)) {
            return false;
        }
        return true;
    }
}
