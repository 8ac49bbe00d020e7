/*
 * Routes each kind of provider adapter click (game, category, game info and top winner) to a
 * matching method on the fragment's provider view model. All arguments are passed through without
 * checks or changes.
 */
package casino.fragments

import casino.adapters.CasinoProviderAdapter
import casino.presenters.CasinoProviderViewModel
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TopWinner

class CasinoProviderGameListener(
    internal val fragment: CasinoProviderFragment,
) : CasinoProviderAdapter.ProviderItemClickListener {
    /**
     * rowTitle may be null and is forwarded as is, together with the click origin and index.
     */
    override fun onGameSelected(game: CasinoGameViewModel, clickOrigin: CasinoProviderViewModel.GameClickOrigin, index: Int, rowTitle: String?) {
        fragment.casinoProviderViewModel.openGame(game, clickOrigin, index, rowTitle)
    }

    override fun onCategoryClick(category: CasinoCategory, rowIndex: Int) {
        fragment.casinoProviderViewModel.onAllGamesOfCategorySelected(category, rowIndex)
    }

    /**
     * ruleId is a Boolean flag here and is handed over in the same position order the view model
     * method takes.
     */
    override fun onGameInfoClick(rowIndex: Int, clickOrigin: CasinoProviderViewModel.GameClickOrigin, game: CasinoGameViewModel, ruleId: Boolean) {
        fragment.casinoProviderViewModel.onDisplayGameInfoSelected(rowIndex, clickOrigin, game, ruleId)
    }

    override fun onTopWinnerClick(topWinner: TopWinner) {
        fragment.casinoProviderViewModel.onTopWinnerSelected(topWinner)
    }
}
