/*
 * Passes scoreboard callbacks on to the live event fragment; fullscreen changes go to its details
 * view model instead.
 */
package gr.valdelor.sportsbook.fragments

import common.views.scoreboard.ScoreboardCallback

class LiveEventScoreboardListener(@JvmField val fragment: LiveEventFragment) : ScoreboardCallback {

    override fun onDismissed() {
        fragment.onDismissed()
    }

    override fun showBetBuilderBoosterInfo() {
        fragment.showBetBuilderBoosterInfo()
    }

    override fun openIncidents() {
        fragment.openIncidents()
    }

    override fun onFullscreenChanged() {
        fragment.detailsViewModel.onFullscreenChanged()
    }

    /**
     * Chat starts only for a logged-in user with a loaded event; otherwise this does nothing.
     * After that, the chat view model gets the details view model's live event flow.
     */
    override fun onChatReady() {
        val userHelper = fragment.userHelper
        if (userHelper.isLoggedIn) {
            val event = fragment.event
            if (event != null) {
                fragment.chatViewModel.initChat(userHelper.userId, event.sportId, event.eventName, fragment.eventId)
                fragment.chatViewModel.liveEventFlow = fragment.detailsViewModel.liveEventFlow
            }
        }
    }

    override fun onRefresh() {
        fragment.onRefresh()
    }
}
