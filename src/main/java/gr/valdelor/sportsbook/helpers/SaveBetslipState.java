/*
 * Immutable value holding three facts about saved betslips: whether the current one is saved, how
 * many are saved, and whether any has been resulted. Equality covers all three fields and the hash
 * matches it, so equal instances can serve as map keys or be deduplicated as state. The
 * no-argument constructor gives the empty state of false, 0 and false.
 */
package gr.valdelor.sportsbook.helpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import BranoLio.ui.models.InsetsPaddingHandler;
import BranoLio.ui.models.InsightCardsUtils;

public final class SaveBetslipState {
    public final boolean isCurrentBetslipSaved;
    public final int numberOfSavedBetslips;
    public final boolean isAnySavedBetslipResulted;

    public SaveBetslipState() {
        this(false, 0, false);
    }

    public SaveBetslipState(
            boolean isCurrentBetslipSaved,
            int numberOfSavedBetslips,
            boolean isAnySavedBetslipResulted
    ) {
        this.isCurrentBetslipSaved = isCurrentBetslipSaved;
        this.numberOfSavedBetslips = numberOfSavedBetslips;
        this.isAnySavedBetslipResulted = isAnySavedBetslipResulted;
    }

    /**
     * Fields are compared in declaration order, and the first difference returns false. An object
     * of any other class is never equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SaveBetslipState)) {
            return false;
        } else {
            SaveBetslipState that = (SaveBetslipState) other;
            if (isCurrentBetslipSaved != that.isCurrentBetslipSaved) {
                return false;
            } else if (numberOfSavedBetslips != that.numberOfSavedBetslips) {
                return false;
            } else {
                return isAnySavedBetslipResulted == that.isAnySavedBetslipResulted;
            }
        }
    }

    public int hashCode() {
        // The first boolean's hash is multiplied by 31 and then combined with the count through
        // combineHash using a factor of 31. When isCurrentBetslipSaved is false, for example, the
        // start value is 1237 * 31 = 38347.
        int result = Boolean.hashCode(isCurrentBetslipSaved) * 31;
        result = InsetsPaddingHandler.combineHash(numberOfSavedBetslips, result, 31);
        // The last boolean's hash is added without a further multiply.
        return Boolean.hashCode(isAnySavedBetslipResulted) + result;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("SaveBetslipState(isCurrentBetslipSaved=");
        sb.append(isCurrentBetslipSaved);
        sb.append(", numberOfSavedBetslips=");
        sb.append(numberOfSavedBetslips);
        sb.append(", isAnySavedBetslipResulted=");

        return InsightCardsUtils.appendBooleanWith(sb, isAnySavedBetslipResulted, ")");
    }
}
