/*
 * Builds the analytics events for smart picks shown in the highlights context. A market tap
 * becomes a BetSlipHighlightsEvent and a league tap a PreEventHighlightsEvent. Each method passes
 * buildAnalyticsTracker a null listener and a lambda, then returns only the model of the built
 * object. Sport tab taps yield null here, so callers must handle a missing event.
 */
package com.selrinix.sportsbook.smartpicks.presentation.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.buildAnalyticsTracker

internal class HighlightsAnalytics() : SmartPicksAnalytics {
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
        // The lambda ignores its smartPickRequest argument and copies every field from this
        // method's parameters unchanged, so the event holds only what the caller passed.
        return buildAnalyticsTracker(
            listener = null,
            event = { smartPickRequest ->
                BetSlipHighlightsEvent(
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
        // This event takes leagueName where marketAnalytics takes selectionName; the other seven
        // fields are passed through the same way.
        return buildAnalyticsTracker(
            listener = null,
            event = { smartPickRequest ->
                PreEventHighlightsEvent(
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
     * Always returns null, so this context reports no event for a sport tab tap. The nullable
     * return type lets it do so.
     */
    override fun sportAnalytics(sportType: String): AnalyticsEvent? {
        return null
    }

    override fun defaultAnalytics(): AnalyticsEvent {
        // Unlike defaultAnalytics in HomeAnalytics and HotAnalytics, the lambda here constructs no
        // event object.
        return buildAnalyticsTracker(
            listener = null,
            event = { },
        ).model
    }
}
