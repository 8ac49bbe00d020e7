/*
 * Handles actions from the favourites games list shown inside a tournament. A game click closes
 * the list and passes the game to the already-playing check. An info click opens game info, whose
 * selection does the same through FavouritesGameSelectionListener. A filter request opens the
 * casino filters screen, and tabId picks the favourites analytics metadata sent with it.
 */
package casino.activities

import casino.activities.TournamentActivity.Companion.openGameInfo
import casino.fragments.AllCasinoGamesFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.viewModels.CasinoFilters
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.AlreadyPlayingCheckListener

class FavouritesGamesListener(
    @JvmField val activity: TournamentActivity,
    @JvmField val listener: AlreadyPlayingCheckListener,
    @JvmField val tabId: Int
) : AllCasinoGamesFragment.GameActionListener {
    override fun onGameClick(game: CasinoGameViewModel) {
        activity.tournamentFlow.popInternal(false, false)
        listener.onGameSelected(game)
    }

    override fun onGameInfoClick(game: CasinoGameViewModel, analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel) {
        activity.openGameInfo(game, analyticsMetadata, FavouritesGameSelectionListener(activity, listener))
    }

    override fun onFiltersApplied(
        filters: CasinoFilters,
        applyFilters: androidx.camera.lifecycle.c
    ) {
        activity.tournamentFlow.openCasinoFilters(
            filters,
            CasinoAnalyticsMetadataParcel.getFavouritesPageMetadata(tabId),
            TournamentFiltersCallback(applyFilters, activity),
            false
        )
    }

    /**
     * Clearing filters only pops the current flow screen; nothing is passed back to the list.
     */
    override fun onFiltersCleared() {
        activity.tournamentFlow.popInternal(false, false)
    }
}
