/*
 * Holds four immutable color values, soft, subtle, bold and emphasis, each stored as a raw long,
 * and gives them value semantics. equality goes through ComposeColors.colorEquals, text goes
 * through ComposeColors.colorToString, and hashCode uses Long hashes, each visiting the fields in
 * declaration order.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

public final class BorderTealColors {
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long emphasis;

    public BorderTealColors(long soft, long subtle, long bold, long emphasis) {
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.emphasis = emphasis;
    }

    public int hashCode() {
        Color.Companion stable = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // The inner HashUtils.hashLong call gets soft's Long hash times 31, 31 and subtle; the
        // outer call gets that result, 31 and bold; emphasis's Long hash is then added, wrapping
        // on int overflow.
        return HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.soft) * 31, 31, this.subtle), 31, this.bold) + Long.hashCode(this.emphasis);
    }

    @NotNull
    public String toString() {
        String soft = ComposeColors.colorToString(this.soft);
        String subtle = ComposeColors.colorToString(this.subtle);
        String bold = ComposeColors.colorToString(this.bold);
        String emphasis = ComposeColors.colorToString(this.emphasis);
        StringBuilder sb = new StringBuilder("BorderTeal(soft=").append(soft).append(", subtle=").append(subtle).append(", bold=");
        return sb.append(bold).append(", emphasis=").append(emphasis).append(")").toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // A null argument returns false here; as the class is final, instanceof matches only
        // BorderTealColors.
        if (!(o instanceof BorderTealColors)) {
            return false;
        }
        BorderTealColors obj = (BorderTealColors) o;
        // The fields are compared in declaration order, and the first unequal pair ends the method
        // with false.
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
