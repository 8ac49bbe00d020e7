/*
 * Fills one analytics event for adding a star-player selection to the bet slip. The constructor
 * captures the event's page, market, selection, event and league details. Invoke is called with
 * the event builder as receiver: it first sets fixed texts, then writes each detail as a custom
 * property. Optional fields are skipped when null, booleans are written as "yes" or "no", and the
 * header title is always "Star Players".
 */
package gr.valdelor.sportsbook.starPlayers.analytics;

import common.helpers.CasinoCallbacks;
import common.helpers.analytics.screenview.ScreenPage;

import BranoLio.ui.models.MarketCardUtils;

import gr.valdelor.sportsbook.enums.AnalyticsPageType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import BranoLio.ui.models.MiscHelpers2;

public final class StarPlayersAddToBetSlipEvent implements Function1 {
    public final AnalyticsPageType pageType;
    public final String marketName;
    /**
     * Optional; the selectedTab property is written only when this is non-null.
     */
    public final String selectedTab;
    public final String optionSelected;
    public final String selectionName;
    public final String eventName;
    public final String eventPosition;
    public final boolean isBetBuilder;
    public final boolean isEventLive;
    public final String league;
    public final String sportType;
    /**
     * Must be non-null, since invoke calls length on it; an empty string leaves the matchType
     * property equal to the league.
     */
    public final String matchType;
    /**
     * Source of the pageType custom property, which is separate from the builder page type set
     * from pageType.
     */
    public final ScreenPage screenView;
    /**
     * Optional; the leagueId property is written only when this is non-null.
     */
    public final String leagueId;

    public StarPlayersAddToBetSlipEvent(AnalyticsPageType pageType, String marketName, String selectedTab, String optionSelected, String selectionName, String eventName, String eventPosition, boolean isBetBuilder, boolean isEventLive, String league, String sportType, String matchType, ScreenPage screenView, String leagueId) {
        this.pageType = pageType;
        this.marketName = marketName;
        this.selectedTab = selectedTab;
        this.optionSelected = optionSelected;
        this.selectionName = selectionName;
        this.eventName = eventName;
        this.eventPosition = eventPosition;
        this.isBetBuilder = isBetBuilder;
        this.isEventLive = isEventLive;
        this.league = league;
        this.sportType = sportType;
        this.matchType = matchType;
        this.screenView = screenView;
        this.leagueId = leagueId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        CasinoCallbacks casinoCallbacks = (CasinoCallbacks) receiver;
        // Runs before any property is set, so the fixed texts are on the builder first.
        MarketCardUtils.fillTexts(casinoCallbacks, "$this$analyticsEventBuilder", "BettingActivity", "Betting Activity", "Add to Bet slip");
        // The builder's own page type comes from the fragment name, while the pageType custom
        // property later comes from screenView.
        casinoCallbacks.setPageType(this.pageType.getFragmentName());
        casinoCallbacks.setCustomProperty("marketName", this.marketName);
        String tab = this.selectedTab;
        if (tab != null) {
            casinoCallbacks.setCustomProperty("selectedTab", tab);
        }
        casinoCallbacks.setCustomProperty("optionSelected", this.optionSelected);
        casinoCallbacks.setCustomProperty("selectionName", this.selectionName);
        casinoCallbacks.setCustomProperty("headerTitle", "Star Players");
        casinoCallbacks.setCustomProperty("eventName", this.eventName);
        casinoCallbacks.setCustomProperty("eventPosition", this.eventPosition);
        // Booleans are sent as text; for example, true becomes "yes" and false becomes "no".
        String betBuilderValue = this.isBetBuilder ? "yes" : "no";
        casinoCallbacks.setCustomProperty("isBetBuilder", betBuilderValue);
        String eventLiveValue = this.isEventLive ? "yes" : "no";
        casinoCallbacks.setCustomProperty("isEventLive", eventLiveValue);
        String leagueValue = this.league;
        // League gets the unprefixed value, because leagueValue is changed only afterwards.
        casinoCallbacks.setCustomProperty("League", leagueValue);
        casinoCallbacks.setCustomProperty("sportType", this.sportType);
        String match = this.matchType;
        // Prefix the league with the match type when one is given
        if (match.length() > 0) {
            leagueValue = MiscHelpers2.joinThree(match, " - ", leagueValue);
        }
        // The matchType property carries the league value. When the match type is non-empty, that
        // value is what joinThree returns; for example, match type "Final" and league "Cup" are
        // passed to it as "Final", " - ", "Cup".
        casinoCallbacks.setCustomProperty("matchType", leagueValue);
        casinoCallbacks.setCustomProperty("pageType", this.screenView.getPageType());
        String id = this.leagueId;
        if (id != null) {
            casinoCallbacks.setCustomProperty("leagueId", id);
        }
        return Unit.INSTANCE;
    }
}
