/*
 * Captures the arguments of MarketComposables.promotionMarketDetails so the call can be replayed
 * through Function2.invoke. These are the modifier, a rounded-corner shape, the promotion market
 * details, and the selected and enabled flags. invoke discards the incoming changed value and
 * passes updateChangedFlags(7) instead.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetOfDayItemLambda implements Function2 {
    public BetOfDayItemLambda(Modifier modifier, androidx.compose.foundation.shape.RoundedCornerShape shape, BetOfDayUiModel.PromotionMarketDetails promotionMarketDetails, boolean selected, boolean enabled, int i) {
        this.modifier = modifier;
        this.shape = shape;
        this.promotionMarketDetails = promotionMarketDetails;
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedBits).intValue();
        // The fixed value 7 replaces the caller's flags, so changes reported by the caller do not
        // reach promotionMarketDetails.
        int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(7);
        MarketComposables.promotionMarketDetails(modifier, shape, promotionMarketDetails, selected, enabled, currentComposer, changedBits2);
        return Unit.INSTANCE;
    }

    public final Modifier modifier;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final BetOfDayUiModel.PromotionMarketDetails promotionMarketDetails;
    public final boolean selected;
    public final boolean enabled;
}
