/*
 * Turns nine outcome flags for a two-option past prediction into display choices for each button:
 * a background drawable, a text colour attribute, an end icon and whether to show it. The
 * constructor computes these once through an ordered chain of checks in which the first match
 * wins, so a later condition applies only when every earlier one is false. Equality, hashing and
 * the string form use only the nine input flags, because the eight derived fields follow from
 * them.
 */
package gr.valdelor.sportsbook.seri.base;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PastPredictionButtonsStyler {
    public final boolean isVoid;
    public final boolean hasWonQuestion;
    public final boolean firstAnswerWon;
    public final boolean secondAnswerWon;
    public final boolean hasLostQuestion;
    public final boolean hasNotAnswered;
    public final boolean isNotSettled;
    public final boolean hasSelectedFirstOption;
    public final boolean hasSelectedSecondOption;
    /**
     * The derived fields hold resource ids chosen by the constructor. In every branch an end icon
     * id of 0 goes with its show flag set to false, and a non-zero id goes with true.
     */
    public final int firstBackgroundRes;
    public final int firstTextColorAttr;
    public final int firstEndIconRes;
    public final boolean firstShowEndIcon;
    public final int secondBackgroundRes;
    public final int secondTextColorAttr;
    public final int secondEndIconRes;
    public final boolean secondShowEndIcon;

    /**
     * Each branch assigns all eight final derived fields before it returns. The order of the
     * checks sets precedence when more than one flag is true.
     */
    public PastPredictionButtonsStyler(boolean isVoid, boolean hasWonQuestion, boolean firstAnswerWon, boolean secondAnswerWon, boolean hasLostQuestion, boolean hasNotAnswered, boolean isNotSettled, boolean hasSelectedFirstOption, boolean hasSelectedSecondOption) {
        this.isVoid = isVoid;
        this.hasWonQuestion = hasWonQuestion;
        this.firstAnswerWon = firstAnswerWon;
        this.secondAnswerWon = secondAnswerWon;
        this.hasLostQuestion = hasLostQuestion;
        this.hasNotAnswered = hasNotAnswered;
        this.isNotSettled = isNotSettled;
        this.hasSelectedFirstOption = hasSelectedFirstOption;
        this.hasSelectedSecondOption = hasSelectedSecondOption;
        // Void overrides every other flag: both buttons get the plain border and disabled text
        // with no icon, even when hasWonQuestion is also true.
        if (isVoid) {
            this.firstBackgroundRes = R.drawable.seri_past_prediction_border_bg;
            this.firstTextColorAttr = R.attr.textDisabled;
            this.firstEndIconRes = 0;
            this.firstShowEndIcon = false;
            this.secondBackgroundRes = R.drawable.seri_past_prediction_border_bg;
            this.secondTextColorAttr = R.attr.textDisabled;
            this.secondEndIconRes = 0;
            this.secondShowEndIcon = false;
            return;
        }
        // A won question highlights the winning answer with the won background, emphasised text
        // and won icon, and dims the other button. firstAnswerWon is checked first, so if both
        // answer flags are true the first button is highlighted.
        if (hasWonQuestion && firstAnswerWon) {
            this.firstBackgroundRes = R.drawable.seri_past_prediction_won_bg;
            this.firstTextColorAttr = R.attr.textGrayEmphasis;
            this.firstEndIconRes = R.drawable.ic_seri_won;
            this.firstShowEndIcon = true;
            this.secondBackgroundRes = R.drawable.seri_past_prediction_border_bg;
            this.secondTextColorAttr = R.attr.textDisabled;
            this.secondEndIconRes = 0;
            this.secondShowEndIcon = false;
            return;
        }
        if (hasWonQuestion && secondAnswerWon) {
            this.firstBackgroundRes = R.drawable.seri_past_prediction_border_bg;
            this.firstTextColorAttr = R.attr.textDisabled;
            this.firstEndIconRes = 0;
            this.firstShowEndIcon = false;
            this.secondBackgroundRes = R.drawable.seri_past_prediction_won_bg;
            this.secondTextColorAttr = R.attr.textGrayEmphasis;
            this.secondEndIconRes = R.drawable.ic_seri_won;
            this.secondShowEndIcon = true;
            return;
        }
        // On a lost question the winning answer keeps the plain border with a gray won icon. The
        // other button gets the lost background, emphasised text and lost icon.
        if (hasLostQuestion && firstAnswerWon) {
            this.firstBackgroundRes = R.drawable.seri_past_prediction_border_bg;
            this.firstTextColorAttr = R.attr.textDisabled;
            this.firstEndIconRes = R.drawable.ic_bet_won_gray;
            this.firstShowEndIcon = true;
            this.secondBackgroundRes = R.drawable.seri_past_prediction_lost_bg;
            this.secondTextColorAttr = R.attr.textGrayEmphasis;
            this.secondEndIconRes = R.drawable.ic_seri_lost;
            this.secondShowEndIcon = true;
            return;
        }
        // Mirror of the previous case with the buttons swapped.
        if (hasLostQuestion && secondAnswerWon) {
            this.firstBackgroundRes = R.drawable.seri_past_prediction_lost_bg;
            this.firstTextColorAttr = R.attr.textGrayEmphasis;
            this.firstEndIconRes = R.drawable.ic_seri_lost;
            this.firstShowEndIcon = true;
            this.secondBackgroundRes = R.drawable.seri_past_prediction_border_bg;
            this.secondTextColorAttr = R.attr.textDisabled;
            this.secondEndIconRes = R.drawable.ic_bet_won_gray;
            this.secondShowEndIcon = true;
            return;
        }
        // With no answer given, only the winning option is marked, with the gray won icon; the
        // other stays plain with no icon.
        if (hasNotAnswered && firstAnswerWon) {
            this.firstBackgroundRes = R.drawable.seri_past_prediction_border_bg;
            this.firstTextColorAttr = R.attr.textDisabled;
            this.firstEndIconRes = R.drawable.ic_bet_won_gray;
            this.firstShowEndIcon = true;
            this.secondBackgroundRes = R.drawable.seri_past_prediction_border_bg;
            this.secondTextColorAttr = R.attr.textDisabled;
            this.secondEndIconRes = 0;
            this.secondShowEndIcon = false;
            return;
        }
        if (hasNotAnswered && secondAnswerWon) {
            this.firstBackgroundRes = R.drawable.seri_past_prediction_border_bg;
            this.firstTextColorAttr = R.attr.textDisabled;
            this.firstEndIconRes = 0;
            this.firstShowEndIcon = false;
            this.secondBackgroundRes = R.drawable.seri_past_prediction_border_bg;
            this.secondTextColorAttr = R.attr.textDisabled;
            this.secondEndIconRes = R.drawable.ic_bet_won_gray;
            this.secondShowEndIcon = true;
            return;
        }
        // An unsettled prediction gives the selected option the not-settled background but keeps
        // disabled text and no icon. The first option takes precedence if both selection flags are
        // true.
        if (isNotSettled && hasSelectedFirstOption) {
            this.firstBackgroundRes = R.drawable.seri_past_prediction_not_settled_bg;
            this.firstTextColorAttr = R.attr.textDisabled;
            this.firstEndIconRes = 0;
            this.firstShowEndIcon = false;
            this.secondBackgroundRes = R.drawable.seri_past_prediction_border_bg;
            this.secondTextColorAttr = R.attr.textDisabled;
            this.secondEndIconRes = 0;
            this.secondShowEndIcon = false;
            return;
        }
        if (isNotSettled && hasSelectedSecondOption) {
            this.firstBackgroundRes = R.drawable.seri_past_prediction_border_bg;
            this.firstTextColorAttr = R.attr.textDisabled;
            this.firstEndIconRes = 0;
            this.firstShowEndIcon = false;
            this.secondBackgroundRes = R.drawable.seri_past_prediction_not_settled_bg;
            this.secondTextColorAttr = R.attr.textDisabled;
            this.secondEndIconRes = 0;
            this.secondShowEndIcon = false;
            return;
        }
        // Fallback when no check matched. For example, hasWonQuestion true with both answer flags
        // false fails the won, lost and not-answered checks. If isNotSettled is also false, both
        // buttons end up plain, with disabled text and no icon.
        this.firstBackgroundRes = R.drawable.seri_past_prediction_border_bg;
        this.firstTextColorAttr = R.attr.textDisabled;
        this.firstEndIconRes = 0;
        this.firstShowEndIcon = false;
        this.secondBackgroundRes = R.drawable.seri_past_prediction_border_bg;
        this.secondTextColorAttr = R.attr.textDisabled;
        this.secondEndIconRes = 0;
        this.secondShowEndIcon = false;
    }

    @Override
    public final int hashCode() {
        // Combines the nine input flags in declaration order with the usual multiplier of 31. The
        // derived fields are left out, so equal flags always give equal hashes.
        return ((((((((Boolean.hashCode(this.isVoid) * 31 + Boolean.hashCode(this.hasWonQuestion)) * 31 + Boolean.hashCode(this.firstAnswerWon)) * 31 + Boolean.hashCode(this.secondAnswerWon)) * 31 + Boolean.hashCode(this.hasLostQuestion)) * 31 + Boolean.hashCode(this.hasNotAnswered)) * 31 + Boolean.hashCode(this.isNotSettled)) * 31 + Boolean.hashCode(this.hasSelectedFirstOption)) * 31) + Boolean.hashCode(this.hasSelectedSecondOption);
    }

    @Override
    @NotNull
    public final String toString() {
        // Prints only the nine input flags, not the chosen resources.
        return ("SeriPastPredictionButtonsStyler(isVoid=" + this.isVoid + ", hasWonQuestion=" + this.hasWonQuestion + ", firstAnswerWon=" + this.firstAnswerWon + ", secondAnswerWon=") + this.secondAnswerWon + ", hasLostQuestion=" + this.hasLostQuestion + ", hasNotAnswered=" + this.hasNotAnswered + ", isNotSettled=" + this.isNotSettled + ", hasSelectedFirstOption=" + this.hasSelectedFirstOption + ", hasSelectedSecondOption=" + this.hasSelectedSecondOption + ")";
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PastPredictionButtonsStyler)) {
            return false;
        }
        PastPredictionButtonsStyler other = (PastPredictionButtonsStyler) obj;
        // Compares the same nine flags in the same order as hashCode and returns false at the
        // first mismatch.
        if (this.isVoid != other.isVoid) {
            return false;
        }
        if (this.hasWonQuestion != other.hasWonQuestion) {
            return false;
        }
        if (this.firstAnswerWon != other.firstAnswerWon) {
            return false;
        }
        if (this.secondAnswerWon != other.secondAnswerWon) {
            return false;
        }
        if (this.hasLostQuestion != other.hasLostQuestion) {
            return false;
        }
        if (this.hasNotAnswered != other.hasNotAnswered) {
            return false;
        }
        if (this.isNotSettled != other.isNotSettled) {
            return false;
        }
        if (this.hasSelectedFirstOption != other.hasSelectedFirstOption) {
            return false;
        }
        return this.hasSelectedSecondOption == other.hasSelectedSecondOption;
    }
}
