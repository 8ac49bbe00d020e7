/*
 * Routes tournament and game-offer events to the games container, first dismissing the offers
 * bottom sheet whenever it is expanded. A tournament update opens a game collection, and games
 * picked there go back through GameSelectionAdapter to the tournament's listener. A direct game
 * pick replaces what parentView shows with the chosen casino game and then records an analytics
 * event.
 */
package common.fragments

import android.view.ViewGroup
import casino.fragments.TournamentFragment
import casino.fragments.TournamentGameSelectionListener
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet
import com.selrinix.casino.model.CasinoGameViewModel
import common.models.GenericGameParcel
import common.helpers.analytics.casinoSlots.CasinoGameSelectEvent

class GameOffersListener(
    private val container: GenericGamesContainerFragment,
    private val bottomSheet: GameOffersEntryPointBottomSheet,
    private val parentView: ViewGroup
) : TournamentFragment.TournamentCallback {

    override fun onTournamentUpdate(
        title: String,
        eligibleGames: List<CasinoGameViewModel>,
        openEligibleGameListener: TournamentGameSelectionListener
    ) {
        if (bottomSheet.isSheetExpanded()) {
            bottomSheet.dismiss()
        }
        // With no container callbacks set, nothing opens. The adapter lets the container report a
        // chosen game back to the tournament's listener.
        container.callbacks?.openGameCollection(title, eligibleGames, GameSelectionAdapter(openEligibleGameListener))
    }

    override fun showMessage(url: String) {
        container.callbacks?.showMessage(url)
    }

    override fun close() {
        if (bottomSheet.isSheetExpanded()) {
            bottomSheet.dismiss()
        }
    }

    override fun onGameSelected(game: CasinoGameViewModel) {
        if (bottomSheet.isSheetExpanded()) {
            bottomSheet.dismiss()
        }

        // The old child fragment and any leftover views are cleared before the new game opens into
        // the same parentView, and the pick is tracked only after opening.
        container.removeChildFragment(parentView)
        parentView.removeAllViews()

        container.openCasinoGame(GenericGameParcel.CasinoGameParcel(game), parentView)

        container.analyticsEngine.track(CasinoGameSelectEvent.factory.create(game))
    }
}
