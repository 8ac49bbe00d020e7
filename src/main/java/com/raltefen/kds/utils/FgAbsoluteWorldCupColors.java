package com.raltefen.kds.utils;

import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.TextHelpers;
import BranoLio.ui.SerializerHelpers;
import androidx.compose.ui.graphics.e0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.CompositeHelpers;

/**
 * Eight packed colour values; all eight take part in equals, hashCode and toString, so a new field
 * has to be added to all three.
 */
public final class FgAbsoluteWorldCupColors {
    public final long purple;
    public final long lightPurple;
    public final long pink;
    public final long red;
    public final long yellow;
    public final long green;
    public final long alphaGreen;
    public final long alphaYellow;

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
        // Each pair goes through e0.d in declaration order; the first mismatch returns false.
        if (!e0.d(this.purple, fgAbsoluteWorldCupColors.purple)) {
            return false;
        }
        if (!e0.d(this.lightPurple, fgAbsoluteWorldCupColors.lightPurple)) {
            return false;
        }
        if (!e0.d(this.pink, fgAbsoluteWorldCupColors.pink)) {
            return false;
        }
        if (!e0.d(this.red, fgAbsoluteWorldCupColors.red)) {
            return false;
        }
        if (!e0.d(this.yellow, fgAbsoluteWorldCupColors.yellow)) {
            return false;
        }
        if (!e0.d(this.green, fgAbsoluteWorldCupColors.green)) {
            return false;
        }
        if (!e0.d(this.alphaGreen, fgAbsoluteWorldCupColors.alphaGreen)) {
            return false;
        }
        if (!e0.d(this.alphaYellow, fgAbsoluteWorldCupColors.alphaYellow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read only for their class initialization; the values are unused.
        int i = e0.l;
        kotlin.q.a_2 companion = kotlin.q.b;
        // purple seeds the chain times 31, lightPurple through alphaGreen are folded in order with
        // multiplier 31, and alphaYellow is added last; reordering fields changes every hash.
        return Long.hashCode(this.alphaYellow) + CompositeHelpers.hashLong(CompositeHelpers.hashLong(CompositeHelpers.hashLong(CompositeHelpers.hashLong(CompositeHelpers.hashLong(CompositeHelpers.hashLong(Long.hashCode(this.purple) * 31, 31, this.lightPurple), 31, this.pink), 31, this.red), 31, this.yellow), 31, this.green), 31, this.alphaGreen);
    }

    @Override
    @NotNull
    public final String toString() {
        // All eight values are rendered first; the builder calls below only join strings.
        String purpleText = e0.j(this.purple);
        String lightPurpleText = e0.j(this.lightPurple);
        String pinkText = e0.j(this.pink);
        String redText = e0.j(this.red);
        String yellowText = e0.j(this.yellow);
        String greenText = e0.j(this.green);
        String alphaGreenText = e0.j(this.alphaGreen);
        String alphaYellowText = e0.j(this.alphaYellow);
        // Each five-part chunk ends with the label of the next field, whose value opens the next
        // call.
        StringBuilder builder = MediaHelper.concatStrings("FgAbsoluteWorldCup(purple=", purpleText, ", lightPurple=", lightPurpleText, ", pink=");
        TextHelpers.appendAll(builder, pinkText, ", red=", redText, ", yellow=");
        TextHelpers.appendAll(builder, yellowText, ", green=", greenText, ", alphaGreen=");
        // The last call takes four parts: the alphaGreen value, the alphaYellow label and value,
        // and the closing parenthesis.
        return SerializerHelpers.joinFourStrings(builder, alphaGreenText, ", alphaYellow=", alphaYellowText, ")");
    }
}
