/*
 * Bundles eight foreground colours, named purple, lightPurple, pink, red, yellow, green,
 * alphaGreen and alphaYellow, each as a raw long, and gives them value equality. equals compares
 * the eight in declaration order through ComposeColors.colorEquals, hashCode folds them in the
 * same order, and toString renders each through ComposeColors.colorToString under the label
 * FgAbsoluteWorldCup. Adding a field means touching the constructor, equals, hashCode and toString
 * together.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

public final class FgAbsoluteWorldCupColors {
    public final long purple;
    public final long lightPurple;
    public final long pink;
    public final long red;
    public final long yellow;
    public final long green;
    public final long alphaGreen;
    public final long alphaYellow;

    /**
     * Arguments are taken by position in field order; eight parameters of one type means a swapped
     * pair still compiles, so callers must keep the order purple, lightPurple, pink, red, yellow,
     * green, alphaGreen, alphaYellow.
     */
    public FgAbsoluteWorldCupColors(long purple, long lightPurple, long pink, long red, long yellow, long green, long alphaGreen, long alphaYellow) {
        this.purple = purple;
        this.lightPurple = lightPurple;
        this.pink = pink;
        this.red = red;
        this.yellow = yellow;
        this.green = green;
        this.alphaGreen = alphaGreen;
        this.alphaYellow = alphaYellow;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FgAbsoluteWorldCupColors)) {
            return false;
        }
        FgAbsoluteWorldCupColors fgAbsoluteWorldCupColors = (FgAbsoluteWorldCupColors) obj;
        // Checks run with purple first and alphaYellow last, and any mismatch returns false
        // immediately.
        if (!ComposeColors.colorEquals(this.purple, fgAbsoluteWorldCupColors.purple)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.lightPurple, fgAbsoluteWorldCupColors.lightPurple)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.pink, fgAbsoluteWorldCupColors.pink)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.red, fgAbsoluteWorldCupColors.red)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.yellow, fgAbsoluteWorldCupColors.yellow)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.green, fgAbsoluteWorldCupColors.green)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.alphaGreen, fgAbsoluteWorldCupColors.alphaGreen)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.alphaYellow, fgAbsoluteWorldCupColors.alphaYellow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read only for their class initialization; the values are unused.
        Color.Companion i = Color.Companion;
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // Six nested HashUtils.hashLong calls fold lightPurple, pink, red, yellow, green and
        // alphaGreen onto purple's hash times 31, with the innermost call taking lightPurple;
        // alphaYellow's hash is then added without the factor.
        return Long.hashCode(this.alphaYellow) + HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.purple) * 31, 31, this.lightPurple), 31, this.pink), 31, this.red), 31, this.yellow), 31, this.green), 31, this.alphaGreen);
    }

    @Override
    @NotNull
    public final String toString() {
        String purpleText = ComposeColors.colorToString(this.purple);
        String lightPurpleText = ComposeColors.colorToString(this.lightPurple);
        String pinkText = ComposeColors.colorToString(this.pink);
        String redText = ComposeColors.colorToString(this.red);
        String yellowText = ComposeColors.colorToString(this.yellow);
        String greenText = ComposeColors.colorToString(this.green);
        String alphaGreenText = ComposeColors.colorToString(this.alphaGreen);
        String alphaYellowText = ComposeColors.colorToString(this.alphaYellow);
        // The output is FgAbsoluteWorldCup(purple=..., lightPurple=..., pink=..., red=...,
        // yellow=..., green=..., alphaGreen=..., alphaYellow=...), built across several appends on
        // one builder.
        StringBuilder builder = new StringBuilder("FgAbsoluteWorldCup(purple=").append(purpleText).append(", lightPurple=").append(lightPurpleText).append(", pink=");
        builder.append(pinkText).append(", red=").append(redText).append(", yellow=");
        builder.append(yellowText).append(", green=").append(greenText).append(", alphaGreen=");
        return builder.append(alphaGreenText).append(", alphaYellow=").append(alphaYellowText).append(")").toString();
    }
}
