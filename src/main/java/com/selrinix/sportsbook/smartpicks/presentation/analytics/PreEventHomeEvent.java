/*
 * Writes a pre-event click from the Home screen into the analytics builder when invoked as a
 * Kotlin one-argument function, using the eight values fixed at construction. It differs from the
 * Highlights pre-event click only in the last fillTexts string, "Home", and in the screen name,
 * also "Home".
 */
package com.selrinix.sportsbook.smartpicks.presentation.analytics;

import common.helpers.CasinoCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreEventHomeEvent implements Function1 {

    public final String eventId;
    public final String selectionName;
    public final String marketName;
    public final String competition;
    /**
     * Handed to setOddsPosition unchanged.
     */
    public final int oddsPosition;
    public final boolean isBetBuilder;
    public final String betslipId;
    public final String sessionId;

    public PreEventHomeEvent(String eventId, String selectionName, String marketName, String competition, int oddsPosition, boolean isBetBuilder, String betslipId, String sessionId){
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
     * The argument must be a CasinoCallbacks, or the first cast throws ClassCastException. The
     * builder is changed in place.
     */
    @Override
    public Object invoke(Object o) {
        BranoLio.ui.models.MarketCardUtils.fillTexts((CasinoCallbacks) o, "$this$analyticsEventBuilder", "PreEventClicks", "Pre Event Clicks", "Home");
        ((CasinoCallbacks) o).setPage(this.eventId);
        ((CasinoCallbacks) o).setCustomProperty("eventId", this.selectionName);
        ((CasinoCallbacks) o).setSelectionName(this.marketName);
        ((CasinoCallbacks) o).setProductName("Smart Picks");
        ((CasinoCallbacks) o).setCompetition(this.competition);
        ((CasinoCallbacks) o).setOddsPosition(this.oddsPosition);
        ((CasinoCallbacks) o).setBetBuilderFlag(this.isBetBuilder);
        ((CasinoCallbacks) o).markAsTracked();
        ((CasinoCallbacks) o).setBetslipId(this.betslipId);
        ((CasinoCallbacks) o).setSessionId(this.sessionId);
        ((CasinoCallbacks) o).setScreenName("Home");
        // Unit.INSTANCE is what a Kotlin function without a result returns through Function1.
        return Unit.INSTANCE;
    }
}
