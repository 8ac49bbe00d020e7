/*
 * Lists the three tabs of the game-play dialog, each with a title built from a string resource.
 */
package com.selrinix.casino.betanojackpots.presentation.uimodels

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.uiTextOf

/**
 * The order of the entries sets their ordinal and the order of `values()`, so reordering them
 * reorders anything that iterates the tabs.
 */
enum class BetanoJackpotsGamePlayTab(val title: UiText) {
    Jackpots(
        uiTextOf(R.string.casino_betano_jackpots___game_play_dialog_jackpots_tab_title)
    ),
    Winners(
        uiTextOf(R.string.casino_betano_jackpots___game_play_dialog_winners_tab_title)
    ),
    About(
        uiTextOf(R.string.casino_betano_jackpots___game_play_dialog_about_tab_title)
    )
}
