/*
 * Holds the details of one Trending Now selection on the pre-event page and, when invoked as a
 * Kotlin one-argument function, writes them into the analytics builder it receives. The fields are
 * set once in the constructor and only invoke reads them, so the same instance fills any number of
 * builders with identical data. The argument must be a CasinoCallbacks, or the cast throws
 * ClassCastException.
 */
package com.selrinix.sportsbook.smartpicks.presentation.analytics;

import common.helpers.CasinoCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the analytics event builder with an add-to-bet-slip action
 * from the Trending Now section of the pre-event page.
 */
public final class BetBuilderTrendingEvent implements Function1 {

    public final String eventId;
    public final String marketName;
    public final String betName;
    public final String clickOption;
    public final String selectionName;
    public final String eventName;
    public final String eventPosition;
    /**
     * Reported as the string "yes" or "no", not as a boolean.
     */
    public final boolean isBetBuilder;
    public final boolean hasSocialProof;

    public BetBuilderTrendingEvent(String eventId, String marketName, String betName, String clickOption, String selectionName, String eventName, String eventPosition, boolean isBetBuilder, boolean hasSocialProof){
        this.eventId = eventId;
        this.marketName = marketName;
        this.betName = betName;
        this.clickOption = clickOption;
        this.selectionName = selectionName;
        this.eventName = eventName;
        this.eventPosition = eventPosition;
        this.isBetBuilder = isBetBuilder;
        this.hasSocialProof = hasSocialProof;
    }

    /**
     * Page, screen name, header title and the live flag are fixed strings, and the live flag is
     * always "no" here. Both booleans become "yes" or "no", so isBetBuilder true with
     * hasSocialProof false sends "yes" and "no".
     */
    @Override
    public Object invoke(Object o) {
        BranoLio.ui.models.MarketCardUtils.fillTexts((CasinoCallbacks) o, "$this$analyticsEventBuilder", "BettingActivity", "Betting Activity", "Add to Bet slip");
        ((CasinoCallbacks) o).setPage("pre-event-page");
        ((CasinoCallbacks) o).setCustomProperty("eventId", this.eventId);
        ((CasinoCallbacks) o).setCustomProperty("marketName", this.marketName);
        ((CasinoCallbacks) o).setCustomProperty("betName", this.betName);
        ((CasinoCallbacks) o).setScreenName("pre-event-page");
        ((CasinoCallbacks) o).setCustomProperty("clickOption", this.clickOption);
        ((CasinoCallbacks) o).setCustomProperty("selectionName", this.selectionName);
        ((CasinoCallbacks) o).setCustomProperty("headerTitle", "Trending Now");
        ((CasinoCallbacks) o).setCustomProperty("eventName", this.eventName);
        ((CasinoCallbacks) o).setCustomProperty("eventPosition", this.eventPosition);
        ((CasinoCallbacks) o).setCustomProperty("isBetBuilder", this.isBetBuilder ? "yes" : "no");
        ((CasinoCallbacks) o).setCustomProperty("isEventLive", "no");

        ((CasinoCallbacks) o).setCustomProperty("hasSocialProof", !this.hasSocialProof ? "no" : "yes");

        // Unit.INSTANCE is the value a Kotlin function with no result yields through Function1.
        return Unit.INSTANCE;
    }

}
