/*
 * Groups six border accent colors, purple, light purple, pink, red, yellow and green, into one
 * immutable value, each kept as a raw long color. The constructor fixes the fields. hashCode,
 * toString and equals then visit them in the same declaration order, with ComposeColors doing the
 * per-color formatting and comparison. Keeping that order the same in all three methods is what
 * keeps the text, the hash and the equality in step when a field changes.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

public final class BorderAbsoluteWorldCup {

    /**
     * Purple border accent.
     */
    public final long purple;

    /**
     * Light purple color.
     */
    public final long lightPurple;

    /**
     * Pink border accent.
     */
    public final long pink;

    /**
     * Red border accent.
     */
    public final long red;

    /**
     * Yellow border accent.
     */
    public final long yellow;

    /**
     * Green border accent.
     */
    public final long green;

    /**
     * Parameters map one to one onto fields in order. Since all are longs, passing two hues in the
     * wrong order compiles and simply swaps them.
     */
    public BorderAbsoluteWorldCup(long purple, long lightPurple, long pink, long red, long yellow, long green) {
        this.purple = purple;
        this.lightPurple = lightPurple;
        this.pink = pink;
        this.red = red;
        this.yellow = yellow;
        this.green = green;
    }

    @Override
    public final int hashCode() {
        // Only touches Color and ULong; the values are unused.
        Color.Companion colorStable = Color.Companion;
        ULong.Companion uLongCompanion = ULong.Companion;
        // Purple's Long.hashCode times 31 seeds four nested HashUtils.hashLong calls that take
        // lightPurple, pink, red and yellow in turn, each with the multiplier 31.
        int hash = HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.purple) * 31, 31, this.lightPurple), 31, this.pink), 31, this.red), 31, this.yellow);
        // Green is the one field not passed through hashLong; its Long.hashCode is added directly
        // to the chain's result.
        return Long.hashCode(this.green) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // Produces text of the form BorderAbsoluteWorldCup(purple=…, lightPurple=…, pink=…, red=…,
        // yellow=…, green=…), with each value rendered by ComposeColors.colorToString.
        StringBuilder sbP = new StringBuilder("BorderAbsoluteWorldCup(purple=").append(ComposeColors.colorToString(this.purple)).append(", lightPurple=").append(ComposeColors.colorToString(this.lightPurple)).append(", pink=");
        sbP.append(ComposeColors.colorToString(this.pink)).append(", red=").append(ComposeColors.colorToString(this.red)).append(", yellow=");
        return sbP.append(ComposeColors.colorToString(this.yellow)).append(", green=").append(ComposeColors.colorToString(this.green)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and every other type; the class is final, so no subtype can pass this test.
        if (!(obj instanceof BorderAbsoluteWorldCup)) {
            return false;
        }
        BorderAbsoluteWorldCup borderAbsoluteWorldCup = (BorderAbsoluteWorldCup) obj;
        // All six accents must match under ComposeColors.colorEquals, checked in field order with
        // early exit at the first difference.
        return ComposeColors.colorEquals(this.purple, borderAbsoluteWorldCup.purple) && ComposeColors.colorEquals(this.lightPurple, borderAbsoluteWorldCup.lightPurple) && ComposeColors.colorEquals(this.pink, borderAbsoluteWorldCup.pink) && ComposeColors.colorEquals(this.red, borderAbsoluteWorldCup.red) && ComposeColors.colorEquals(this.yellow, borderAbsoluteWorldCup.yellow) && ComposeColors.colorEquals(this.green, borderAbsoluteWorldCup.green);
    }
}
