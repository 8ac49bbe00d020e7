/*
 * Re-runs BetLegCardKt.BetLegCard with the arguments captured in this object's final fields, as a
 * Function2 over a Composer and an int. invoke ignores the int it receives. It builds the first
 * two changed masks from the stored ones through updateChangedFlags, setting bit 0 of the first,
 * and passes the third mask as stored. Each run therefore composes the card with the values held
 * at construction, together with the Composer given to invoke.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.model.OfferTypeCollection;

import gr.valdelor.sportsbook.enums.BetPartSettlementResult;
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel;
import gr.valdelor.sportsbook.helpers.SettledBetsOfferUiModel;
import gr.valdelor.sportsbook.myBets.models.PlayerSubstitutionCollection;
import gr.valdelor.sportsbook.myBets.models.virtual.BetVirtualsCombo;
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.StreamPitchUiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetLegContentWrapper implements Function2 {
    public final String marketId;
    public final int legIndex;
    public final String selectionName;
    public final BetPartSettlementResult settlement;
    public final String eventName;
    public final BetEnhancedOddsUIModel legData;
    public final boolean isDimmed;
    public final boolean isLive;
    public final String betId;
    public final OfferTypeCollection odds;
    public final Function0 onClick;
    public final String marketName;
    public final SettledBetsOfferUiModel statusInfo;
    public final String subtitle;
    public final String cashoutText;
    public final boolean showSubtitle;
    public final boolean showDivider;
    public final boolean isVirtual;
    public final SettlementReasoningCollection expandState;
    public final PlayerSubstitutionCollection virtualInfo;
    public final boolean showInfo;
    public final boolean showFooter;
    public final boolean showCashout;
    public final StreamPitchUiData cashoutState;
    public final Function0 onInfoClick;
    public final Function0 onFooterClick;
    public final Function0 onRemove;
    public final Function0 onCashout;
    /**
     * Passed on to BetLegCard unchanged; invoke never reads it otherwise, unlike the content
     * lambda, which has no modifier field.
     */
    public final Modifier modifier;
    public final BetVirtualsCombo virtualBetInfo;
    /**
     * The three changed masks stored with the arguments. The first two are refreshed through
     * updateChangedFlags before each call; the third is forwarded as stored.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public BetLegContentWrapper(String marketId, int legIndex, String selectionName, BetPartSettlementResult settlement, String eventName, BetEnhancedOddsUIModel legData, boolean isDimmed, boolean isLive, String betId, OfferTypeCollection odds, Function0 onClick, String marketName, SettledBetsOfferUiModel statusInfo, String subtitle, String cashoutText, boolean showSubtitle, boolean showDivider, boolean isVirtual, SettlementReasoningCollection expandState, PlayerSubstitutionCollection virtualInfo, boolean showInfo, boolean showFooter, boolean showCashout, StreamPitchUiData cashoutState, Function0 onInfoClick, Function0 onFooterClick, Function0 onRemove, Function0 onCashout, Modifier modifier, BetVirtualsCombo virtualBetInfo, int changedFlags, int changedFlags2, int changedFlags3) {
        this.marketId = marketId;
        this.legIndex = legIndex;
        this.selectionName = selectionName;
        this.settlement = settlement;
        this.eventName = eventName;
        this.legData = legData;
        this.isDimmed = isDimmed;
        this.isLive = isLive;
        this.betId = betId;
        this.odds = odds;
        this.onClick = onClick;
        this.marketName = marketName;
        this.statusInfo = statusInfo;
        this.subtitle = subtitle;
        this.cashoutText = cashoutText;
        this.showSubtitle = showSubtitle;
        this.showDivider = showDivider;
        this.isVirtual = isVirtual;
        this.expandState = expandState;
        this.virtualInfo = virtualInfo;
        this.showInfo = showInfo;
        this.showFooter = showFooter;
        this.showCashout = showCashout;
        this.cashoutState = cashoutState;
        this.onInfoClick = onInfoClick;
        this.onFooterClick = onFooterClick;
        this.onRemove = onRemove;
        this.onCashout = onCashout;
        this.modifier = modifier;
        this.virtualBetInfo = virtualBetInfo;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // OR with 1 sets bit 0, the bit the content lambda passes to shouldExecute as intValue &
        // 1. For example, a stored 2 becomes 3 before updateChangedFlags is applied.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Arguments are forwarded in the constructor's order, along with the Composer that invoke
        // received, so each run of the card sees exactly the values captured at construction.
        BetLegCardKt.BetLegCard(marketId, legIndex, selectionName, settlement, eventName, legData, isDimmed, isLive, betId, odds, onClick, marketName, statusInfo, subtitle, cashoutText, showSubtitle, showDivider, isVirtual, expandState, virtualInfo, showInfo, showFooter, showCashout, cashoutState, onInfoClick, onFooterClick, onRemove, onCashout, modifier, virtualBetInfo, composer, changed, changed2, changedFlags3);
        return Unit.INSTANCE;
    }
}
