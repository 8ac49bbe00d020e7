package common.fragments

import com.selrinix.casino.model.CasinoGameViewModel

/**
 * Receives the game that the user picked once the check for a game already being played has run.
 * No file declared it; written from its callers (the casino game lists' listeners hand the picked
 * game to it).
 */
interface AlreadyPlayingCheckListener {
    fun onGameSelected(game: CasinoGameViewModel)
}
