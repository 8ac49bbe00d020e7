/*
 * Builds the analytics events for smart picks in the home context, one for each kind of user
 * action. Each override passes buildAnalyticsTracker a null listener and a lambda that builds a
 * home-specific event from its arguments, then returns the result's model. Unlike HotAnalytics and
 * HighlightsAnalytics, sportAnalytics here produces a real event. This makes the home context the
 * only one of the three that reports sport tab taps.
 */
package com.selrinix.sportsbook.smartpicks.presentation.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.buildAnalyticsTracker

internal class HomeAnalytics : SmartPicksAnalytics {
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
        // The smartPickRequest argument is unused. All eight parameters are copied one to one into
        // BetSlipHomeEvent.
        return buildAnalyticsTracker(
            listener = null,
            event = { smartPickRequest ->
                BetSlipHomeEvent(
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
        // Same pattern as marketAnalytics, but PreEventHomeEvent carries leagueName instead of
        // selectionName.
        return buildAnalyticsTracker(
            listener = null,
            event = { smartPickRequest ->
                PreEventHomeEvent(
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

    override fun sportAnalytics(sportType: String): AnalyticsEvent {
        // sportType is the only data carried. For example, "tennis" yields
        // NewSportButtonClickEvent(sportType = "tennis"). The non-null return narrows the
        // interface's nullable type.
        return buildAnalyticsTracker(
            listener = null,
            event = { smartPickRequest ->
                NewSportButtonClickEvent(sportType = sportType)
            },
        ).model
    }

    override fun defaultAnalytics(): AnalyticsEvent {
        // The page-load event takes no arguments, so every call builds an identical event.
        return buildAnalyticsTracker(
            listener = null,
            event = { smartPickRequest ->
                MyPicksTopPageLoadEvent()
            },
        ).model
    }
}
