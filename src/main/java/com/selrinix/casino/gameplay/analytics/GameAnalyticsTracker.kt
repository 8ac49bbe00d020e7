/*
 * Builds analytics events for the game page. trackScreenView fills a GamePlayAnalytics event with
 * the game's title, ids and casino type and hands it straight to the injected
 * AnalyticsEventListener. The companion's createBonusAbuseEvent only maps a
 * BonusAbuseAnalyticEvent to a ready event from one of three event classes and leaves sending to
 * its caller. Every event built here is labelled "GamePage".
 */
package com.selrinix.casino.gameplay.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.analytics.bonusabuse.BonusAbuseAnalytics
import com.selrinix.casino.analytics.bonusabuseopenbets.BonusAbuseOpenBetsAnalytics
import com.selrinix.casino.analytics.bonuscancellation.BonusCancellationAnalytics
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.BonusAbuseAnalyticEvent
import common.helpers.AnalyticsEventListener

class GameAnalyticsTracker(
    internal val analyticsEngine: AnalyticsEventListener
) {
    /**
     * Returns whatever onEvent returns; a new event is built on each call, so nothing is kept
     * between screen views.
     */
    fun trackScreenView(game: CasinoGameViewModel) =
        analyticsEngine.onEvent(
            GamePlayAnalytics().apply {
                eventName = "screenView"
                properties.run {
                    putString("pageType", "GamePage")
                    putString("casinoGame", game.title)
                    putString("GameID", game.gameId)
                    // Negative table ids are sent as 0, so a tableId of -1 becomes 0; putInteger
                    // takes the value before the key, unlike putString.
                    putInteger((game.tableId.coerceAtLeast(0)), "TableID")
                    // Live games are tagged "casino/live" and all others plain "casino".
                    putString("casinoType", if (game.isLive()) "casino/live" else "casino")
                }
            }
        )

    companion object {
        // Each enum value maps to one event with fixed category, label and action strings; the
        // when has no else branch, so a new enum constant will not compile until it gets a branch
        // here.
        fun createBonusAbuseEvent(event: BonusAbuseAnalyticEvent): AnalyticsEvent? {
            return when (event) {
                // The first three cases share eventName "BonusAbuse" and differ only in
                // event_action.
                BonusAbuseAnalyticEvent.POP_UP_VIEWS -> BonusAbuseAnalytics().apply {
                    eventName = "BonusAbuse"
                    properties.run {
                        putString("event_category", "Bonus Abuse")
                        putString("event_label", "GamePage")
                        putString("event_action", "POP UP VIEWS")
                    }
                }

                BonusAbuseAnalyticEvent.BACK_TO_LOBBY -> BonusAbuseAnalytics().apply {
                    eventName = "BonusAbuse"
                    properties.run {
                        putString("event_category", "Bonus Abuse")
                        putString("event_label", "GamePage")
                        putString("event_action", "BACK TO LOBBY")
                    }
                }

                BonusAbuseAnalyticEvent.CANCEL_BONUS -> BonusAbuseAnalytics().apply {
                    eventName = "BonusAbuse"
                    properties.run {
                        putString("event_category", "Bonus Abuse")
                        putString("event_label", "GamePage")
                        putString("event_action", "CANCEL BONUS")
                    }
                }

                // The three cancellation answers share BonusCancellationAnalytics and differ only
                // in event_action: YES, NO or CLOSE.
                BonusAbuseAnalyticEvent.BONUS_CANCELLATION_YES -> BonusCancellationAnalytics().apply {
                    eventName = "BonusCancelation"
                    properties.run {
                        putString("event_category", "Bonus Cancelation")
                        putString("event_label", "GamePage")
                        putString("event_action", "YES")
                    }
                }

                BonusAbuseAnalyticEvent.BONUS_CANCELLATION_NO -> BonusCancellationAnalytics().apply {
                    eventName = "BonusCancelation"
                    properties.run {
                        putString("event_category", "Bonus Cancelation")
                        putString("event_label", "GamePage")
                        putString("event_action", "NO")
                    }
                }

                BonusAbuseAnalyticEvent.BONUS_CANCELLATION_CLOSE -> BonusCancellationAnalytics().apply {
                    eventName = "BonusCancelation"
                    properties.run {
                        putString("event_category", "Bonus Cancelation")
                        putString("event_label", "GamePage")
                        putString("event_action", "CLOSE")
                    }
                }

                // Closing the open-bets modal uses its own OpenBets event class and category,
                // though its action CLOSE matches the cancellation close case.
                BonusAbuseAnalyticEvent.BONUS_OPEN_BETS_MODAL_CLOSED -> BonusAbuseOpenBetsAnalytics().apply {
                    eventName = "OpenBets"
                    properties.run {
                        putString("event_category", "OpenBets")
                        putString("event_label", "GamePage")
                        putString("event_action", "CLOSE")
                    }
                }

                // UNDEFINED yields no event, so callers must handle null before passing the result
                // on.
                BonusAbuseAnalyticEvent.UNDEFINED -> null
            }
        }
    }
}
