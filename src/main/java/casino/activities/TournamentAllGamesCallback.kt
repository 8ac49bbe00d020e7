/*
 * Routes the all-games list's actions in a tournament screen through the tournament flow, sending
 * picked games to the analytics post listener rather than opening them. Game taps pop the flow
 * entry and then post the game. Info taps open game info without popping; the pop and post happen
 * only when a game is chosen there.
 */
package casino.activities

import androidx.camera.lifecycle.c
import casino.fragments.AllCasinoGamesFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.viewModels.CasinoFilters
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.GameAnalyticsPostListener

class TournamentAllGamesCallback(
    private val activity: TournamentActivity,
    private val gameListener: GameAnalyticsPostListener
) : AllCasinoGamesFragment.GameActionListener {

    override fun onGameClick(game: CasinoGameViewModel) {
        activity.tournamentFlow.popInternal(false, false)
        gameListener.post(game)
    }

    override fun onGameInfoClick(game: CasinoGameViewModel, metadata: CasinoGameInfoAnalyticsMetadataParcel) {
        // The TournamentGameClickCallback pops the flow entry and posts the game only once a game
        // is selected from the info page.
        activity.showGameInfo(game, metadata, TournamentGameClickCallback(activity, gameListener), true)
    }

    override fun onFiltersApplied(userFilters: CasinoFilters, action: c) {
        activity.tournamentFlow.openCasinoFilters(
            userFilters,
            CasinoAnalyticsMetadataParcel.getCategoryMetadata(Int.MIN_VALUE),
            TournamentFiltersForwarder(action, activity),
            true
        )
    }

    override fun onFiltersCleared() {
        activity.tournamentFlow.popInternal(false, false)
    }
}
