/*
 * Pairs each bottom-bar option with a drawable and a string resource ID, so the icon and label can
 * be rendered from the enum constant alone.
 */
package com.selrinix.casino.gameplay.presentation.uimodels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.betano.sportsbook.R

/**
 * Both properties hold Android resource IDs, not resolved values, and must be resolved through a
 * Context or Compose resource call before display.
 */
enum class GamePlayBottomBarItemType(
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int,
) {
    GAMES(
        iconRes = R.drawable.ic_game_play_bottom_bar_games,
        labelRes = R.string.casino___games,
    ),
    JACKPOTS(
        iconRes = R.drawable.ic_game_play_bottom_bar_jackpots,
        labelRes = R.string.casino_game_page___bottom_navigation_option_betano_jackpots,
    ),
    DEPOSIT(
        iconRes = R.drawable.ic_game_play_bottom_bar_deposit,
        labelRes = R.string.casino_game_page___bottom_navigation_option_deposit,
    ),
    SEARCH(
        iconRes = R.drawable.ic_game_play_bottom_bar_search,
        labelRes = R.string.casino_game_page___bottom_navigation_option_search,
    ),
    OFFERS(
        iconRes = R.drawable.ic_game_play_bottom_bar_offers,
        labelRes = R.string.casino_game_page___bottom_navigation_option_offers,
    ),
}
