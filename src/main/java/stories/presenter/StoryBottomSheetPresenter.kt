/*
 * Declares a presenter bound to a bottom-sheet fragment, built from a list of casino mini-games
 * and a drawer title.
 */
package stories.presenter

import com.selrinix.casino.model.CasinoGameViewModel
import stories.fragments.StoryBottomSheetFragment

class StoryBottomSheetPresenter(
    internal val view: StoryBottomSheetFragment,
    casinoMiniGames: ArrayList<CasinoGameViewModel>,
    drawerTitle: String
)
