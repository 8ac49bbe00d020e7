/*
 * Holds six immutable colours as raw long values and gives them value semantics. equals and
 * toString pass every field through ComposeColors helpers, while hashCode mixes the raw bits of
 * all six fields. All three methods take the fields in declaration order, from purple to green, so
 * reordering fields changes both the hash and the printed text.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Fixed palette of six absolute background colours. */
public final class BgAbsoluteWorldCup {

    public final long purple;

    public final long lightPurple;

    public final long pink;

    public final long red;

    public final long yellow;

    public final long green;

    public BgAbsoluteWorldCup(long purple, long lightPurple, long pink, long red, long yellow, long green) {
        this.purple = purple;
        this.lightPurple = lightPurple;
        this.pink = pink;
        this.red = red;
        this.yellow = yellow;
        this.green = green;
    }

    @Override
    public final int hashCode() {
        // static reads that do not affect the result
        Color.Companion companion = Color.Companion;
        kotlin.ULong.Companion defaults = kotlin.ULong.Companion;
        // The hash starts from Long.hashCode(purple) times 31. It then folds in lightPurple, pink,
        // red and yellow one after another through HashUtils.hashLong with multiplier 31, and adds
        // Long.hashCode(green) last. Int arithmetic wraps silently on overflow.
        return Long.hashCode(this.green) + unnamed.HashUtils.hashLong(unnamed.HashUtils.hashLong(unnamed.HashUtils.hashLong(unnamed.HashUtils.hashLong(Long.hashCode(this.purple) * 31, 31, this.lightPurple), 31, this.pink), 31, this.red), 31, this.yellow);
    }

    @Override
    @NotNull
    public final String toString() {
        String colorToString = ComposeColors.colorToString(this.purple);
        String colorToString2 = ComposeColors.colorToString(this.lightPurple);
        String colorToString3 = ComposeColors.colorToString(this.pink);
        String colorToString4 = ComposeColors.colorToString(this.red);
        String colorToString5 = ComposeColors.colorToString(this.yellow);
        String colorToString6 = ComposeColors.colorToString(this.green);
        // All six strings are produced before any appending. The builder then runs over three
        // statements to give text of the form BgAbsoluteWorldCup(purple=..., lightPurple=..., ...,
        // green=...).
        StringBuilder builder = new StringBuilder("BgAbsoluteWorldCup(purple=").append(colorToString).append(", lightPurple=").append(colorToString2).append(", pink=");
        builder.append(colorToString3).append(", red=").append(colorToString4).append(", yellow=");
        return builder.append(colorToString5).append(", green=").append(colorToString6).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, instanceof accepts only this exact type, and a null argument
        // fails it and yields false.
        if (!(obj instanceof BgAbsoluteWorldCup)) {
            return false;
        }
        long otherPurple = ((BgAbsoluteWorldCup) obj).purple;
        // The && chain compares field by field and stops at the first pair that
        // ComposeColors.colorEquals rejects.
        if (ComposeColors.colorEquals(this.purple, otherPurple) && ComposeColors.colorEquals(this.lightPurple, ((BgAbsoluteWorldCup) obj).lightPurple) && ComposeColors.colorEquals(this.pink, ((BgAbsoluteWorldCup) obj).pink) && ComposeColors.colorEquals(this.red, ((BgAbsoluteWorldCup) obj).red) && ComposeColors.colorEquals(this.yellow, ((BgAbsoluteWorldCup) obj).yellow) && ComposeColors.colorEquals(this.green, ((BgAbsoluteWorldCup) obj).green)) {
            return true;
        }
        return false;
    }
}
