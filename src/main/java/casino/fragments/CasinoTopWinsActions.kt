package casino.fragments

import casino.viewModels.CasinoTopWinsViewModel
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TopWin

class CasinoTopWinsActions(val fragment: CasinoTopWinsFragment) {

    fun onGameFavouriteChanged(game: CasinoGameViewModel, isFavoured: Boolean) {
        // The long-press game-info callback: TopWinLongClickRouter passes true, and the pair is
        // sent as DisplayGameInfo; the view model has no favourite action.
        fragment.viewModel.onEvent(CasinoTopWinsViewModel.CasinoTopWinsAction.DisplayGameInfo(game, isFavoured))
    }

    fun onGameInfoClicked(game: CasinoGameViewModel) {
        fragment.viewModel.onEvent(CasinoTopWinsViewModel.CasinoTopWinsAction.GameClicked(game))
    }

    /**
     * winPosition is forwarded unchanged with the win to share.
     */
    fun onTopWinClicked(topWin: TopWin, winPosition: Int) {
        fragment.viewModel.onEvent(CasinoTopWinsViewModel.CasinoTopWinsAction.ShareTopWin(topWin, winPosition))
    }
}
