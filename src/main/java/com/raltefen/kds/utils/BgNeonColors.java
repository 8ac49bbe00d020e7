/*
 * Holds six immutable color values, pale through emphasis, each stored as a raw long, and gives
 * them value semantics. equals compares them pairwise through ComposeColors.colorEquals, toString
 * renders each through ComposeColors.colorToString, and hashCode combines them, all in declaration
 * order, so that order is part of the type's contract.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

public final class BgNeonColors {
    public final long pale;
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long strong;
    public final long emphasis;

    public BgNeonColors(long pale, long soft, long subtle, long bold, long strong, long emphasis) {
        this.pale = pale;
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.strong = strong;
        this.emphasis = emphasis;
    }

    public int hashCode() {
        Color.Companion stable = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // Nesting runs inside out. pale's Long hash times 31 starts the innermost
        // HashUtils.hashLong call, and every enclosing call passes the running value, 31 and the
        // next field from soft to strong. emphasis's Long hash is summed at the end without a
        // call.
        return HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.pale) * 31, 31, this.soft), 31, this.subtle), 31, this.bold), 31, this.strong) + Long.hashCode(this.emphasis);
    }

    @NotNull
    public String toString() {
        String pale = ComposeColors.colorToString(this.pale);
        String soft = ComposeColors.colorToString(this.soft);
        String subtle = ComposeColors.colorToString(this.subtle);
        String bold = ComposeColors.colorToString(this.bold);
        String strong = ComposeColors.colorToString(this.strong);
        String emphasis = ComposeColors.colorToString(this.emphasis);
        StringBuilder sb = new StringBuilder("BgNeon(pale=").append(pale).append(", soft=").append(soft).append(", subtle=");
        sb.append(subtle).append(", bold=").append(bold).append(", strong=");
        return sb.append(strong).append(", emphasis=").append(emphasis).append(")").toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // A null or differently typed argument returns false here; the final class means
        // instanceof accepts only BgNeonColors itself.
        if (!(o instanceof BgNeonColors)) {
            return false;
        }
        BgNeonColors obj = (BgNeonColors) o;
        // Comparison stops at the first unequal field, checked in declaration order.
        if (!ComposeColors.colorEquals(this.pale, obj.pale)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.soft, obj.soft)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.subtle, obj.subtle)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.bold, obj.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.strong, obj.strong)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.emphasis, obj.emphasis)) {
            return false;
        }
        return true;
    }
}
