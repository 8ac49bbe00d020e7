/*
 * Routes the all-games list's actions inside a tournament screen to that activity's tournament
 * flow and its game opening. A game or info tap first pops the flow's current entry, then opens
 * the game or its info page directly. Applying filters opens the filters screen instead, with a
 * TournamentFiltersCallback that will apply the choice and pop.
 */
package casino.activities

import casino.activities.TournamentActivity.Companion.openGameInfo
import casino.fragments.AllCasinoGamesFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.viewModels.CasinoFilters
import androidx.camera.lifecycle.c
import com.selrinix.casino.model.CasinoGameViewModel

class AllGamesCallback(
    private val activity: TournamentActivity
) : AllCasinoGamesFragment.GameActionListener {

    override fun onGameClick(game: CasinoGameViewModel) {
        // The current flow entry is popped before the game opens, so the game is not opened on top
        // of the list.
        activity.tournamentFlow.popInternal(false, false)
        activity.openGame(game)
    }

    override fun onGameInfoClick(game: CasinoGameViewModel, metadata: CasinoGameInfoAnalyticsMetadataParcel) {
        activity.tournamentFlow.popInternal(false, false)
        activity.openGameInfo(game, metadata, null)
    }

    override fun onFiltersApplied(userFilters: CasinoFilters, action: c) {
        // The final false differs from TournamentAllGamesCallback, which passes true; both use the
        // same Int.MIN_VALUE category metadata.
        activity.tournamentFlow.openCasinoFilters(
            userFilters,
            CasinoAnalyticsMetadataParcel.getCategoryMetadata(Int.MIN_VALUE),
            TournamentFiltersCallback(action, activity),
            false
        )
    }

    override fun onFiltersCleared() {
        // Clearing filters only pops the flow entry; it applies nothing.
        activity.tournamentFlow.popInternal(false, false)
    }
}
