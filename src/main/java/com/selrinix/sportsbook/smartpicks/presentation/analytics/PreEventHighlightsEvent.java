/*
 * Holds eight values about a selection and, when invoked as a Kotlin one-argument function, writes
 * them into the analytics builder it receives for a pre-event click on the Highlights screen. Its
 * fields match the bet slip events. fillTexts gets "PreEventClicks", "Pre Event Clicks" and
 * "Highlights" in place of the add-to-bet-slip strings.
 */
package com.selrinix.sportsbook.smartpicks.presentation.analytics;

import common.helpers.CasinoCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the analytics event builder with a pre-event click from the Highlights screen.
 */
public final class PreEventHighlightsEvent implements Function1 {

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

    public PreEventHighlightsEvent(String eventId, String selectionName, String marketName, String competition, int oddsPosition, boolean isBetBuilder, String betslipId, String sessionId){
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
     * The argument must be a CasinoCallbacks. Besides the fields, product "Smart Picks" and screen
     * "Sports Highlights" are constants.
     */
    @Override
    public Object invoke(Object o) {
        BranoLio.ui.models.MarketCardUtils.fillTexts((CasinoCallbacks) o, "$this$analyticsEventBuilder", "PreEventClicks", "Pre Event Clicks", "Highlights");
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
        ((CasinoCallbacks) o).setScreenName("Sports Highlights");
        // Unit.INSTANCE is the result Function1 needs for a Kotlin function with no value.
        return Unit.INSTANCE;
    }
}
