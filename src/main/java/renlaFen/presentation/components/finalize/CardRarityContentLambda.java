/*
 * Stores the arguments of one OddsCard call, so that the same card can be drawn again later from a
 * Composer and a flags value. invoke forwards the five stored values unchanged.
 */
package renlaFen.presentation.components.finalize;

import renlaFen.domain.models.BetInformation;
import renlaFen.domain.models.CardRarity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardRarityContentLambda implements Function2 {
    public final BetInformation $bet;
    public final CardRarity $cardRarity;
    public final boolean $isSelectedFavorite;
    public final Modifier $modifier;
    public final String $oddValue;

    public CardRarityContentLambda(Modifier modifier, CardRarity cardRarity, BetInformation betInformation, String oddValue, boolean isSelectedFavorite, int changed) {
        this.$modifier = modifier;
        this.$cardRarity = cardRarity;
        this.$bet = betInformation;
        this.$oddValue = oddValue;
        this.$isSelectedFavorite = isSelectedFavorite;
    }

    /**
     * invoke unboxes the incoming flags but does not use them. OddsCard always receives the fixed
     * value updateChangedFlags(7), so every redraw passes the same flags whatever the caller
     * supplies.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        FinalizeComponents.OddsCard(this.$modifier, this.$cardRarity, this.$bet, this.$oddValue, this.$isSelectedFavorite, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
