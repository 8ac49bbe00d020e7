/*
 * Replays a single-argument composable call with a stored payload: a lobby subtitle for kind 0,
 * the bet of the day markets for kind 1, and an insights image list for any other kind. invoke
 * ignores the incoming flags and passes changedBits with bit 0 set through updateChangedFlags.
 */
package com.selrinix.casino.ui.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayMarketsComposables;
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayBadgesUiModel;
import com.selrinix.sportsbook.market.insights.InsightsCarousel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayloadComposable implements Function2 {
    public final int kind;
    public final Object payload;
    public final int changedBits;

    public PayloadComposable(BetOfDayBadgesUiModel betOfDayBadgesUiModel, int i) {
        this.kind = 1;
        this.payload = betOfDayBadgesUiModel;
        this.changedBits = i;
    }

    /**
     * In this general form kind comes from i2, and the payload must match it: a String for 0, or a
     * List for kinds above 1.
     */
    public PayloadComposable(int i, int i2, Object obj) {
        this.kind = i2;
        this.payload = obj;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.payload;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                LobbyCardsKt.Subtitle(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), (String) obj3);
                return Unit.INSTANCE;
            case 1:
                BetOfDayMarketsComposables.BetOfDayMarkets((BetOfDayBadgesUiModel) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 and 1 lands here, so the payload must be a List or the
                // cast fails.
                InsightsCarousel.renderImages((List) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
