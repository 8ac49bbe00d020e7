/*
 * Keeps four brown border colors, from soft to emphasis, as raw long color values in an immutable
 * object. Its equals, hashCode and toString each run over the fields in the same order and pass
 * each one to ComposeColors or HashUtils. The layout mirrors BorderAmber, but the exact type test
 * in equals keeps instances of the two classes from ever being equal.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

public final class BorderBrown {

    /**
     * Border color soft.
     */
    public final long soft;

    /**
     * Border color subtle.
     */
    public final long subtle;

    /**
     * Border color bold.
     */
    public final long bold;

    /**
     * Border color emphasis.
     */
    public final long emphasis;

    /**
     * Fields are assigned straight from the parameters with no validation, and their order matches
     * the parameter order.
     */
    public BorderBrown(long soft, long subtle, long bold, long emphasis) {
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
        // Only touches Color and ULong; the values are unused.
        Color.Companion colorStable = Color.Companion;
        ULong.Companion uLongCompanion = ULong.Companion;
        // Soft's Long.hashCode times 31 starts the value; subtle and then bold are folded in
        // through two nested HashUtils.hashLong calls, each with 31.
        int hash = HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.soft) * 31, 31, this.subtle), 31, this.bold);
        // Emphasis's Long.hashCode is added on top of the chain instead of going through hashLong.
        return Long.hashCode(this.emphasis) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // Yields BorderBrown(soft=…, subtle=…, bold=…, emphasis=…), with each color formatted by
        // ComposeColors.colorToString.
        StringBuilder sbP = new StringBuilder("BorderBrown(soft=").append(ComposeColors.colorToString(this.soft)).append(", subtle=").append(ComposeColors.colorToString(this.subtle)).append(", bold=");
        return sbP.append(ComposeColors.colorToString(this.bold)).append(", emphasis=").append(ComposeColors.colorToString(this.emphasis)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Null, and any object that is not a BorderBrown, is unequal.
        if (!(obj instanceof BorderBrown)) {
            return false;
        }
        BorderBrown borderBrown = (BorderBrown) obj;
        // Checks soft, subtle, bold and emphasis in that order with ComposeColors.colorEquals and
        // returns false at the first difference.
        return ComposeColors.colorEquals(this.soft, borderBrown.soft) && ComposeColors.colorEquals(this.subtle, borderBrown.subtle) && ComposeColors.colorEquals(this.bold, borderBrown.bold) && ComposeColors.colorEquals(this.emphasis, borderBrown.emphasis);
    }
}
