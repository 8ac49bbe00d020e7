/*
 * Turns game taps on the for-you screen into intents sent to that fragment's view model.
 */
package casino.fragments

import casino.viewModels.CasinoGamesForYouViewModel
import com.selrinix.casino.model.CasinoGameViewModel

class GameClickHandler(
    val fragment: CasinoGamesForYouFragment
) {
    /**
     * Sends DisplayGameInfoIntent carrying the real-play flag, while showGameDetails sends
     * GameClickedIntent without one; both pass clickOrigin through unchanged.
     */
    fun launchGame(
        game: CasinoGameViewModel,
        clickOrigin: CasinoGamesForYouViewModel.ClickOrigin,
        isRealPlay: Boolean
    ) {
        fragment.viewModel.onEvent(
            CasinoGamesForYouViewModel.Intent.DisplayGameInfoIntent(
                game,
                clickOrigin,
                isRealPlay
            )
        )
    }

    fun showGameDetails(
        game: CasinoGameViewModel,
        clickOrigin: CasinoGamesForYouViewModel.ClickOrigin
    ) {
        fragment.viewModel.onEvent(
            CasinoGamesForYouViewModel.Intent.GameClickedIntent(
                game,
                clickOrigin
            )
        )
    }
}
