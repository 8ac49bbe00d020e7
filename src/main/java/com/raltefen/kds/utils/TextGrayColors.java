package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

/**
 * Five text tones. The fields are declared from emphasis to inverted, and that same order drives
 * hashing and printing.
 */
public final class TextGrayColors {
    public final long emphasis;
    public final long strong;
    public final long subtle;
    public final long soft;
    public final long inverted;

    public TextGrayColors(long emphasis, long strong, long subtle, long soft, long inverted) {
        this.emphasis = emphasis;
        this.strong = strong;
        this.subtle = subtle;
        this.soft = soft;
        this.inverted = inverted;
    }

    /**
     * This is the only accessor shown. The field is also public.
     */
    public long getStrong() {
        return this.strong;
    }

    public int hashCode() {
        // Unused locals.
        Color.Companion stable = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // Emphasis, strong, subtle and soft are folded with a multiplier of 31, and then inverted
        // is added last. Equal objects must hash equally, so this must stay in step with equals.
        return Long.hashCode(this.inverted) + HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.emphasis) * 31, 31, this.strong), 31, this.subtle), 31, this.soft);
    }

    @NotNull
    public String toString() {
        String emphasis = ComposeColors.colorToString(this.emphasis);
        String strong = ComposeColors.colorToString(this.strong);
        String subtle = ComposeColors.colorToString(this.subtle);
        String soft = ComposeColors.colorToString(this.soft);
        String inverted = ComposeColors.colorToString(this.inverted);
        // The labels pair with the values by position across the three builder calls.
        StringBuilder sb = new StringBuilder("TextGray(emphasis=").append(emphasis).append(", strong=").append(strong).append(", subtle=");
        sb.append(subtle).append(", soft=").append(soft).append(", inverted=");
        return sb.append(inverted).append(")").toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextGrayColors)) {
            return false;
        }
        TextGrayColors obj = (TextGrayColors) o;
        // A new field must be compared here and also added to hashCode.
        if (!ComposeColors.colorEquals(this.emphasis, obj.emphasis)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.strong, obj.strong)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.subtle, obj.subtle)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.soft, obj.soft)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.inverted, obj.inverted)) {
            return false;
        }
        return true;
    }
}
