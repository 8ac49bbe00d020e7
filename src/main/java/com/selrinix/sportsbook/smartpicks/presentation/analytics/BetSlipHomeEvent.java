/*
 * Copies one Home-screen bet slip addition into the analytics builder when invoked as a Kotlin
 * one-argument function. The steps match the Highlights version of this event, except that the
 * page and the screen name are both "Home".
 */
package com.selrinix.sportsbook.smartpicks.presentation.analytics;

import common.helpers.CasinoCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BetSlipHomeEvent implements Function1 {

    public final String eventId;
    public final String selectionName;
    public final String marketName;
    public final String competition;
    public final int oddsPosition;
    /**
     * Reaches the builder through setBetBuilderFlag.
     */
    public final boolean isBetBuilder;
    public final String betslipId;
    public final String sessionId;

    public BetSlipHomeEvent(String eventId, String selectionName, String marketName, String competition, int oddsPosition, boolean isBetBuilder, String betslipId, String sessionId){
        this.eventId = eventId;
        this.selectionName = selectionName;
        this.marketName = marketName;
        this.competition = competition;
        this.oddsPosition = oddsPosition;
        this.isBetBuilder = isBetBuilder;
        this.betslipId = betslipId;
        this.sessionId = sessionId;
    }

    /**
     * The fields are fixed at construction, so each invoke writes the same values. The argument
     * must be a CasinoCallbacks, or the first cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        BranoLio.ui.models.MarketCardUtils.fillTexts((CasinoCallbacks) o, "$this$analyticsEventBuilder", "BettingActivity", "Betting Activity", "Add to Bet slip");
        ((CasinoCallbacks) o).setPage("Home");
        ((CasinoCallbacks) o).setCustomProperty("eventId", this.eventId);
        ((CasinoCallbacks) o).setSelectionName(this.selectionName);
        ((CasinoCallbacks) o).setMarketName(this.marketName);
        ((CasinoCallbacks) o).setProductName("Smart Picks");
        ((CasinoCallbacks) o).setCompetition(this.competition);
        ((CasinoCallbacks) o).setOddsPosition(this.oddsPosition);
        ((CasinoCallbacks) o).setBetBuilderFlag(this.isBetBuilder);
        ((CasinoCallbacks) o).markAsTracked();
        ((CasinoCallbacks) o).setBetslipId(this.betslipId);
        ((CasinoCallbacks) o).setSessionId(this.sessionId);
        ((CasinoCallbacks) o).setScreenName("Home");
        // Returns Unit.INSTANCE, the value a Kotlin function with no result yields through
        // Function1.
        return Unit.INSTANCE;
    }
}
