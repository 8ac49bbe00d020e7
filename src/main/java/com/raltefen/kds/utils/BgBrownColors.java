/*
 * Holds six immutable color values for one palette, from pale through emphasis, each stored as a
 * raw long, and gives them value semantics. equals and toString pass each field to the
 * ComposeColors helpers in declaration order, and hashCode folds the fields in that same order, so
 * the constructor's argument order fixes both equality and output.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

public final class BgBrownColors {
    public final long pale;
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long strong;
    public final long emphasis;

    public BgBrownColors(long pale, long soft, long subtle, long bold, long strong, long emphasis) {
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
        // The hash is built inside out. pale's Long hash times 31 seeds the innermost
        // HashUtils.hashLong call, and each outer call takes the running value, 31 and the next
        // field from soft to strong. emphasis's Long hash is added last, outside any such call.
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
        StringBuilder sb = new StringBuilder("BgBrown(pale=").append(pale).append(", soft=").append(soft).append(", subtle=");
        sb.append(subtle).append(", bold=").append(bold).append(", strong=");
        return sb.append(strong).append(", emphasis=").append(emphasis).append(")").toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof and returns false; because the class is final,
        // instanceof admits only this exact type.
        if (!(o instanceof BgBrownColors)) {
            return false;
        }
        BgBrownColors obj = (BgBrownColors) o;
        // Fields are compared in declaration order, and the first mismatch returns false at once.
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
