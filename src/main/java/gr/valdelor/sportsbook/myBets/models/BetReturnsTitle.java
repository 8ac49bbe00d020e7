/*
 * Immutable pair of int title values, one for an amount and one for winnings, with value-based
 * equality, hashing and a readable toString.
 */
package gr.valdelor.sportsbook.myBets.models;

import BranoLio.ui.models.MiscHelpers2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BetReturnsTitle {
    public final int amountTitle;
    public final int winningsTitle;

    public BetReturnsTitle(int amountTitle, int winningsTitle) {
        this.amountTitle = amountTitle;
        this.winningsTitle = winningsTitle;
    }

    @Override
    @NotNull
    public String toString() {
        return MiscHelpers2.joinTwoIntsWithSuffix(this.amountTitle, "BetReturnsTitle(amountTitle=", ", winningsTitle=", ")", this.winningsTitle);
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.amountTitle) * 31) + Integer.hashCode(this.winningsTitle);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Equal only when both ints match: (1, 2) equals (1, 2) but not (2, 1). hashCode also
        // tells these apart, giving 1*31+2=33 versus 2*31+1=63.
        if (!(other instanceof BetReturnsTitle) || this.amountTitle != ((BetReturnsTitle) other).amountTitle || this.winningsTitle != ((BetReturnsTitle) other).winningsTitle) {
            return false;
        }
        return true;
    }
}
