package gr.valdelor.sportsbook.myBets.ui.body;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.helpers.SettledBetsOfferUiModel;
import gr.valdelor.sportsbook.myBets.models.BetBonusUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes BetItemBody with the same arguments when Compose recomposes this
 * scope.
 */
public final class MyBetsBodyLambda implements Function2 {
    public final Modifier modifier;
    public final SettledBetsOfferUiModel item;
    public final BetBonusUiModel bet;
    public final boolean showAmount;
    public final int changedBits;
    public final int defaultBits;

    public MyBetsBodyLambda(Modifier modifier, SettledBetsOfferUiModel settledBetsOfferUiModel, BetBonusUiModel betBonusUiModel, boolean showAmount, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.item = settledBetsOfferUiModel;
        this.bet = betBonusUiModel;
        this.showAmount = showAmount;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced into the changed mask and passed through updateChangedFlags, so the restarted call is
        // marked as a forced recomposition; defaultBits go through unchanged so defaulted
        // parameters stay defaulted.
        MyBetsBody.BetItemBody(this.modifier, this.item, this.bet, this.showAmount, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
