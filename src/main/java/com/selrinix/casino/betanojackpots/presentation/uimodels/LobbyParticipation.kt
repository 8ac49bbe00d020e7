/*
 * Tells the lobby whether the user has opted in. Only `OptedIn` carries games, as an untyped list.
 */
package com.selrinix.casino.betanojackpots.presentation.uimodels

import java.util.ArrayList

sealed interface LobbyParticipation {
    data class OptedIn(
        val games: ArrayList<*>,
        val totalGamesCount: Int
    ) : LobbyParticipation

    data object NotOptedIn : LobbyParticipation
}
