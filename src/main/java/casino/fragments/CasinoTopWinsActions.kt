package casino.fragments

import casino.viewModels.CasinoTopWinsViewModel
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TopWin

class CasinoTopWinsActions(val fragment: CasinoTopWinsFragment) {

    fun onGameFavouriteChanged(game: CasinoGameViewModel, isFavoured: Boolean) {
        // Despite the method name, a favourite change is sent as DisplayGameInfoAction carrying
        // the new flag.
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
