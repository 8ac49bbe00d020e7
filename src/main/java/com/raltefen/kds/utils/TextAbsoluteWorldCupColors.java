package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

/**
 * Six named accent colors. Every field takes part in equals, hashCode and toString.
 */
public final class TextAbsoluteWorldCupColors {
    public final long purple;
    public final long lightPurple;
    public final long pink;
    public final long red;
    public final long yellow;
    public final long green;

    public TextAbsoluteWorldCupColors(long purple, long lightPurple, long pink, long red, long yellow, long green) {
        this.purple = purple;
        this.lightPurple = lightPurple;
        this.pink = pink;
        this.red = red;
        this.yellow = yellow;
        this.green = green;
    }

    public int hashCode() {
        // Unused locals. The hash depends only on the six fields.
        Color.Companion stable = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // This folds the six fields with a multiplier of 31 in order from purple to green. Equal
        // instances must produce equal hashes, so hashCode and equals have to cover the same
        // fields.
        return HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.purple) * 31, 31, this.lightPurple), 31, this.pink), 31, this.red), 31, this.yellow) + Long.hashCode(this.green);
    }

    @NotNull
    public String toString() {
        String purple = ComposeColors.colorToString(this.purple);
        String lightPurple = ComposeColors.colorToString(this.lightPurple);
        String pink = ComposeColors.colorToString(this.pink);
        String red = ComposeColors.colorToString(this.red);
        String yellow = ComposeColors.colorToString(this.yellow);
        String green = ComposeColors.colorToString(this.green);
        // The string is assembled across three helper calls on one builder. The labels must keep
        // the same order as the values passed.
        StringBuilder sb = new StringBuilder("TextAbsoluteWorldCup(purple=").append(purple).append(", lightPurple=").append(lightPurple).append(", pink=");
        sb.append(pink).append(", red=").append(red).append(", yellow=");
        return sb.append(yellow).append(", green=").append(green).append(")").toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextAbsoluteWorldCupColors)) {
            return false;
        }
        TextAbsoluteWorldCupColors obj = (TextAbsoluteWorldCupColors) o;
        // Each color is compared with Color.d. The method returns on the first mismatch.
        if (!ComposeColors.colorEquals(this.purple, obj.purple)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.lightPurple, obj.lightPurple)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.pink, obj.pink)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.red, obj.red)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.yellow, obj.yellow)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.green, obj.green)) {
            return false;
        }
        return true;
    }
}
