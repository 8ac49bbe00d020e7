/*
 * Replays one of two composable calls with captured arguments. Kind 0 comes from the constructor
 * taking a PromotionMarketsListUiModel and renders PromotionMarketList; kind 1 renders a
 * TriviaResultRow. The fields hold different types per kind, and the two ints swap roles. For the
 * list, changed is a plain argument and flags feeds updateChangedFlags. For the trivia row,
 * changed feeds updateChangedFlags and flags is passed as is.
 */
package gr.valdelor.sportsbook.promotionmarkets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.card.triviaResult.TriviaResultRowsKt;

public final class PromoMarketComposableLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final Object secondArg;
    public final Object thirdArg;
    public final int changed;
    public final int flags;

    /**
     * For kind 1, payload is the row text, secondArg its TextStyle and thirdArg its Modifier.
     */
    public PromoMarketComposableLambda(int changed, int flags, Modifier thirdArg, TextStyle secondArg, String payload) {
        this.kind = 1;
        this.payload = payload;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * For kind 0, secondArg is a Function1 and thirdArg the composable lambda passed on to the
     * list.
     */
    public PromoMarketComposableLambda(PromotionMarketsListUiModel payload, int changed, Function1 secondArg, ComposableLambdaImpl thirdArg, int flags) {
        this.kind = 0;
        this.payload = payload;
        this.changed = changed;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // flags | 1 sets the lowest bit, so flags 8 becomes 9 before updateChangedFlags.
                PromotionMarketList.PromotionMarketList((PromotionMarketsListUiModel) this.payload, this.changed, (Function1) this.secondArg, (ComposableLambdaImpl) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // The row takes the updated changed value and flags before the composer, followed
                // by modifier, style and text. This order differs from the constructor's.
                TriviaResultRowsKt.TriviaResultRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags, (Composer) obj, (Modifier) this.thirdArg, (TextStyle) this.secondArg, (String) this.payload);
                return Unit.INSTANCE;
        }
    }
}
