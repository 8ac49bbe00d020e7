package casino.adapters

import casino.viewModels.CasinoComponent.VideoThemedComponent
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TopWinner

/**
 * The casino lobby list's adapter, here only with the listener contracts that its row holders
 * (casino.viewholders) report their clicks through.
 */
class CasinoLobbyAdapter {

    interface TopWinsListener

    interface TopWinnersListener {
        fun onTopWinnerClicked(topWinner: TopWinner, source: String, position: Int)
    }

    interface HotColdCategoryListener {
        /**
         * A null category is the info icon's click rather than a panel title's.
         */
        fun onTitleClick(position: Int, category: CasinoCategory?)

        fun onGameClick(game: CasinoGameViewModel, category: CasinoCategory, position: Int, favorite: Boolean)

        fun onGameLongClick(game: CasinoGameViewModel, category: CasinoCategory, position: Int)
    }

    interface JackpotListener {
        fun onGoToJackpotsClick()
    }

    interface GameListener {
        fun onCategoryClick(category: CasinoCategory)
    }

    interface VideoComponentListener {
        fun onClick(item: VideoThemedComponent, source: String)

        fun onMoreInfo(item: VideoThemedComponent, source: String)
    }
}
