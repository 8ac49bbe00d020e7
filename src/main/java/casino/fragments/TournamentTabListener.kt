/*
 * Tab listener for TournamentFragment that swaps the content list's adapter on each selection.
 * Position 0 shows the instructions and tracks HOW_TO_PLAY; any other position shows the player
 * ranking and tracks LEADERBOARD.
 */
package casino.fragments

import com.google.android.material.tabs.TabLayout
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums

internal class TournamentTabListener(val fragment: TournamentFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            if (tab.position == 0) {
                fragment.contentRecyclerView.adapter = fragment.instructionsAdapter
                fragment.presenter.trackAnalyticsAction(CasinoTournamentsAnalyticsEnums.Action.HOW_TO_PLAY)
            } else {
                fragment.contentRecyclerView.adapter = fragment.playerRankingAdapter
                fragment.presenter.trackAnalyticsAction(CasinoTournamentsAnalyticsEnums.Action.LEADERBOARD)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Reselecting a tab neither swaps the adapter nor tracks the action again.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
