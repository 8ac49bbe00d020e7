/*
 * Contract that each page context implements to turn a smart pick interaction into an
 * AnalyticsEvent. A caller picks one implementation and calls the method matching the tap.
 * SmartPicksAnalyticsHelpers bundles the three concrete implementations so one object can be
 * supplied and any of them chosen.
 */
package com.selrinix.sportsbook.smartpicks.presentation.analytics

import com.selrinix.analytics.model.AnalyticsEvent

internal interface SmartPicksAnalytics {

    fun marketAnalytics(
        marketName: String,
        optionSelected: String,
        selectionName: String,
        eventName: String,
        oddsPosition: Int,
        isBetBuilder: Boolean,
        sportType: String,
        matchType: String,
    ): AnalyticsEvent

    /**
     * Mirrors marketAnalytics, but takes leagueName instead of selectionName.
     */
    fun leagueAnalytics(
        leagueName: String,
        marketName: String,
        optionSelected: String,
        eventName: String,
        oddsPosition: Int,
        isBetBuilder: Boolean,
        sportType: String,
        matchType: String,
    ): AnalyticsEvent

    /**
     * Both results are nullable, so an implementation may report nothing. HighlightsAnalytics and
     * HotAnalytics return null from sportAnalytics.
     */
    fun sportAnalytics(sportType: String): AnalyticsEvent?
    fun defaultAnalytics(): AnalyticsEvent?

    class SmartPicksAnalyticsHelpers(
        val homeSmartPicksAnalyticsHelper: HomeAnalytics,
        val hotSmartPicksAnalyticsHelper: HotAnalytics,
        val highlightsSmartPicksAnalyticsHelper: HighlightsAnalytics,
    )
}
