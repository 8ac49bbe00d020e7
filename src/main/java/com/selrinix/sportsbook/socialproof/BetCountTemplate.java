/*
 * Holds three immutable int counts as a value object. Equality, hashing and the text form all
 * depend on exactly hundreds, thousands and millions, so two instances with the same three numbers
 * are interchangeable as map keys or set members.
 */
package com.selrinix.sportsbook.socialproof;

import BranoLio.ui.models.StringBuilderHelpers;
import BranoLio.ui.models.InsetsPaddingHandler;
import BranoLio.ui.models.LayoutHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BetCountTemplate {
    public final int hundreds;
    public final int thousands;
    public final int millions;

    public BetCountTemplate(int hundreds, int thousands, int millions) {
        this.hundreds = hundreds;
        this.thousands = thousands;
        this.millions = millions;
    }

    @Override
    @NotNull
    public final String toString() {
        // The text is assembled by the two helper builders from the three field labels and values,
        // with millions handed over last together with the closing parenthesis.
        return StringBuilderHelpers.finishWithInt(
                LayoutHelpers.builderWithTwoInts(this.hundreds, "BetCountTemplate(hundreds=", ", thousands=",
                        ", millions=", this.thousands),
                ")", this.millions);
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the hash of hundreds, folds thousands in through combineHash, then
        // adds the hash of millions; it reads the same three fields that equals compares, so equal
        // objects hash alike.
        int result = Integer.hashCode(this.hundreds) * 31;
        int combined = InsetsPaddingHandler.combineHash(this.thousands, result, 31);
        return Integer.hashCode(this.millions) + combined;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, and because the class is final no subclass can
        // make equality hold in one direction only.
        if (!(obj instanceof BetCountTemplate)) {
            return false;
        }
        BetCountTemplate betCountTemplate = (BetCountTemplate) obj;
        if (this.hundreds != betCountTemplate.hundreds) {
            return false;
        }
        if (this.thousands != betCountTemplate.thousands) {
            return false;
        }
        return this.millions == betCountTemplate.millions;
    }
}
