/*
 * Routes search-fragment events to CasinoActivity: a clicked game opens as a searched game, an
 * info request shows that game's info with its analytics metadata, and closing the search calls
 * openSearch again.
 */
package casino.activities

import casino.fragments.CasinoSearchFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import com.selrinix.casino.model.CasinoGameViewModel

class CasinoSearchListener2(private val activity: CasinoActivity) :
    CasinoSearchFragment.SearchListener {
    override fun onGameClicked(game: CasinoGameViewModel) {
        activity.openSearchedGame(game)
    }

    override fun onGameInfoOpened(
        game: CasinoGameViewModel,
        analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel
    ) {
        activity.showGameInfo(
            game,
            analyticsMetadata,
            androidx.camera.camera2.internal.u0(activity, 6)
        )
    }

    /**
     * Closing does not just dismiss; it calls openSearch with the metadata returned by
     * getSearchMetadata.
     */
    override fun onSearchClosed() {
        activity.openSearch(CasinoAnalyticsMetadataParcel.getSearchMetadata())
    }
}
