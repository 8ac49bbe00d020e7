/*
 * Writes a pre-event click from the League screen into the analytics builder when invoked as a
 * Kotlin one-argument function. It follows the Home pre-event click step by step, with "League" as
 * the last fillTexts string and "League Screen" as the screen name. It ends by setting the event
 * category to "hot", as the League bet slip event does.
 */
package com.selrinix.sportsbook.smartpicks.presentation.analytics;

import common.helpers.CasinoCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreEventLeagueEvent implements Function1 {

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

    public PreEventLeagueEvent(String eventId, String selectionName, String marketName, String competition, int oddsPosition, boolean isBetBuilder, String betslipId, String sessionId){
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
     * The argument must be a CasinoCallbacks. Each call writes constants or final fields, so
     * repeated calls give the same result.
     */
    @Override
    public Object invoke(Object o) {
        BranoLio.ui.models.MarketCardUtils.fillTexts((CasinoCallbacks) o, "$this$analyticsEventBuilder", "PreEventClicks", "Pre Event Clicks", "League");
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
        ((CasinoCallbacks) o).setScreenName("League Screen");
        ((CasinoCallbacks) o).setEventCategory("hot");
        return Unit.INSTANCE;
    }
}
