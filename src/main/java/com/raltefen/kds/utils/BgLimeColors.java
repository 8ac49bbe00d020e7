/*
 * Holds six immutable color values for one palette, pale, soft, subtle, bold, strong and emphasis,
 * each stored as a raw long, and gives them value semantics. equals, hashCode and toString all
 * read the fields in declaration order, equality and text through the ComposeColors helpers, so
 * reordering constructor arguments changes every result.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

public final class BgLimeColors {
    public final long pale;
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long strong;
    public final long emphasis;

    public BgLimeColors(long pale, long soft, long subtle, long bold, long strong, long emphasis) {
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
        // pale's Long hash times 31 seeds the innermost HashUtils.hashLong call, and each outer
        // call takes the running value, 31 and the next field, soft, then subtle, bold and strong.
        // emphasis's Long hash is then added outside the chain.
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
        StringBuilder sb = new StringBuilder("BgLime(pale=").append(pale).append(", soft=").append(soft).append(", subtle=");
        sb.append(subtle).append(", bold=").append(bold).append(", strong=");
        return sb.append(strong).append(", emphasis=").append(emphasis).append(")").toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // null fails instanceof and yields false; since the class is final, only another
        // BgLimeColors gets past this check.
        if (!(o instanceof BgLimeColors)) {
            return false;
        }
        BgLimeColors obj = (BgLimeColors) o;
        // Each pair is checked through ComposeColors.colorEquals, and the method returns false at
        // the first field that differs.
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
