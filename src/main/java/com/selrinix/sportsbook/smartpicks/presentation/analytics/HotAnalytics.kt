/*
 * Builds the analytics events for smart picks grouped by league. A market tap becomes a
 * BetSlipLeagueEvent, a league tap a PreEventLeagueEvent, and the default a
 * MyPicksPicksByLeaguePageLoadEvent. Each method goes through buildAnalyticsTracker with a null
 * listener and keeps only the returned model. sportAnalytics returns null, so sport tab taps
 * report nothing in this context.
 */
package com.selrinix.sportsbook.smartpicks.presentation.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.buildAnalyticsTracker

internal class HotAnalytics() : SmartPicksAnalytics {
    override fun marketAnalytics(
        marketName: String,
        optionSelected: String,
        selectionName: String,
        eventName: String,
        oddsPosition: Int,
        isBetBuilder: Boolean,
        sportType: String,
        matchType: String,
    ): AnalyticsEvent {
        // The lambda ignores smartPickRequest; every event field comes straight from this method's
        // parameters.
        return buildAnalyticsTracker(
            listener = null,
            event = { smartPickRequest ->
                BetSlipLeagueEvent(
                    marketName = marketName,
                    optionSelected = optionSelected,
                    selectionName = selectionName,
                    eventName = eventName,
                    oddsPosition = oddsPosition,
                    isBetBuilder = isBetBuilder,
                    sportType = sportType,
                    matchType = matchType,
                )
            },
        ).model
    }

    override fun leagueAnalytics(
        leagueName: String,
        marketName: String,
        optionSelected: String,
        eventName: String,
        oddsPosition: Int,
        isBetBuilder: Boolean,
        sportType: String,
        matchType: String,
    ): AnalyticsEvent {
        // leagueName takes the place of selectionName; the remaining fields pass through
        // unchanged.
        return buildAnalyticsTracker(
            listener = null,
            event = { smartPickRequest ->
                PreEventLeagueEvent(
                    leagueName = leagueName,
                    marketName = marketName,
                    optionSelected = optionSelected,
                    eventName = eventName,
                    oddsPosition = oddsPosition,
                    isBetBuilder = isBetBuilder,
                    sportType = sportType,
                    matchType = matchType,
                )
            },
        ).model
    }

    /**
     * Always null. Callers of the interface must expect a missing event for this context.
     */
    override fun sportAnalytics(sportType: String): AnalyticsEvent? {
        return null
    }

    override fun defaultAnalytics(): AnalyticsEvent {
        // The page-load event has no fields, so repeated calls build identical events.
        return buildAnalyticsTracker(
            listener = null,
            event = { smartPickRequest ->
                MyPicksPicksByLeaguePageLoadEvent()
            },
        ).model
    }
}
