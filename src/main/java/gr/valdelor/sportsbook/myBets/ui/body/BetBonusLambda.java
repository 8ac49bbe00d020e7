/*
 * Restarts the BetAmountsSection.BetAmounts composable. The object holds the ten arguments of an
 * earlier call. When Compose invokes it with a Composer and an int, it calls BetAmounts again with
 * those same values. The int is unboxed but not otherwise used, and the changed mask is rebuilt on
 * each call instead of being taken from a stored value.
 */
package gr.valdelor.sportsbook.myBets.ui.body;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.model.WinningsSummary;

import gr.valdelor.sportsbook.helpers.SettledBetsOfferUiModel;
import gr.valdelor.sportsbook.myBets.models.BetBonusUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetBonusLambda implements Function2 {
    public final String bonusText;
    public final String bonusAmount;
    public final String currencyCode;
    public final String description;
    public final boolean showBonus;
    public final WinningsSummary offer;
    public final Modifier modifier;
    public final SettledBetsOfferUiModel item;
    public final BetBonusUiModel bet;
    public final boolean isEnabled;

    public BetBonusLambda(String bonusText, String bonusAmount, String currencyCode, String description, boolean showBonus, WinningsSummary winningsSummary, Modifier modifier, SettledBetsOfferUiModel settledBetsOfferUiModel, BetBonusUiModel betBonusUiModel, boolean isEnabled, int changedFlags) {
        this.bonusText = bonusText;
        this.bonusAmount = bonusAmount;
        this.currencyCode = currencyCode;
        this.description = description;
        this.showBonus = showBonus;
        this.offer = winningsSummary;
        this.modifier = modifier;
        this.item = settledBetsOfferUiModel;
        this.bet = betBonusUiModel;
        this.isEnabled = isEnabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The input to updateChangedFlags is the constant 1, so only the force bit is set and
        // every parameter slot is left uncertain. BetAmounts therefore compares each argument
        // itself instead of skipping.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        BetAmountsSection.BetAmounts(this.bonusText, this.bonusAmount, this.currencyCode, this.description, this.showBonus, this.offer, this.modifier, this.item, this.bet, this.isEnabled, composer, changed);
        return Unit.INSTANCE;
    }
}
