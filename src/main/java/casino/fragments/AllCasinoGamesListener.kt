/*
 * Forwards game taps from the category adapter to the fragment's view model as intents. The
 * listener keeps no state of its own.
 */
package casino.fragments

import casino.adapters.CasinoCategoryAdapter
import casino.viewModels.CasinoCategoryPageViewModel
import com.selrinix.casino.model.CasinoGameViewModel

class AllCasinoGamesListener(
    private val fragment: AllCasinoGamesFragment,
) : CasinoCategoryAdapter.ItemClickListener {

    override fun onGameClicked(game: CasinoGameViewModel) {
        fragment.viewModel.onEvent(CasinoCategoryPageViewModel.Intent.GameClicked(game))
    }

    override fun onGameActionClicked(game: CasinoGameViewModel, isPrimaryAction: Boolean) {
        // Both primary and secondary action taps become a DisplayGameInfo intent, and
        // isPrimaryAction is passed on unchanged.
        fragment.viewModel.onEvent(CasinoCategoryPageViewModel.Intent.DisplayGameInfo(game, isPrimaryAction))
    }
}
