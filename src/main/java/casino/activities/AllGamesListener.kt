/*
 * Routes actions from the all-games list to the casino activity. A game tap pops the current
 * screen through the navigator and then hands the game to the already-playing check. An info tap
 * opens the game info screen. Applying filters pushes a filter update carrying favourites-page
 * analytics metadata for the stored page type, and clearing them pops back.
 */
package casino.activities

import casino.activities.TournamentActivity.Companion.openGameInfo
import androidx.camera.core.u1
import androidx.camera.lifecycle.c
import casino.fragments.AllCasinoGamesFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.viewModels.CasinoFilters
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.AlreadyPlayingCheckListener

class AllGamesListener(
    private val activity: CasinoActivity,
    private val pageType: Int,
    private val alreadyPlayingListener: AlreadyPlayingCheckListener,
) : AllCasinoGamesFragment.GameActionListener {
    override fun onGameClick(casinoGame: CasinoGameViewModel) {
        activity.casinoNavigator.popInternal(false, false)
        alreadyPlayingListener.onGameSelected(casinoGame)
    }

    override fun onGameInfoClick(casinoGame: CasinoGameViewModel, casinoCategory: CasinoGameInfoAnalyticsMetadataParcel) {
        activity.openGameInfo(casinoGame, casinoCategory, u1(activity, alreadyPlayingListener, 3))
    }

    override fun onFiltersApplied(filters: CasinoFilters, applyFilters: c) {
        // The FiltersListener built here runs applyFilters and then pops the filters screen when
        // the user applies a selection.
        activity.casinoNavigator.updateFilters(
            filters,
            CasinoAnalyticsMetadataParcel.getFavouritesPageMetadata(pageType),
            FiltersListener(applyFilters, activity),
            false
        )
    }

    override fun onFiltersCleared() {
        activity.casinoNavigator.popInternal(false, false)
    }
}
