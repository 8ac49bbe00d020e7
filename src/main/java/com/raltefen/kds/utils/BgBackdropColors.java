/*
 * Holds two immutable color values, pale and bold, each stored as a raw long, and gives the pair
 * value semantics. equals compares the fields one at a time through ComposeColors.colorEquals,
 * hashCode mixes their Long hashes, and toString formats each field through
 * ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BgBackdropColors {
    public final long pale;
    public final long bold;

    public BgBackdropColors(long pale, long bold) {
        this.pale = pale;
        this.bold = bold;
    }

    public int hashCode() {
        Color.Companion stable = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // pale is weighted by 31 and bold is added, so field order matters: with Long hashes 1 and
        // 2 the result is 1*31+2 = 33, and swapped it is 2*31+1 = 63; int overflow simply wraps.
        return Long.hashCode(this.bold) + (Long.hashCode(this.pale) * 31);
    }

    @NotNull
    public String toString() {
        String pale = ComposeColors.colorToString(this.pale);
        String bold = ComposeColors.colorToString(this.bold);
        return new StringBuilder("BgBackdrop(pale=").append(pale).append(", bold=").append(bold).append(")").toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof and returns false.
        if (!(o instanceof BgBackdropColors)) {
            return false;
        }
        BgBackdropColors obj = (BgBackdropColors) o;
        if (!ComposeColors.colorEquals(this.pale, obj.pale)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.bold, obj.bold)) {
            return false;
        }
        return true;
    }
}
