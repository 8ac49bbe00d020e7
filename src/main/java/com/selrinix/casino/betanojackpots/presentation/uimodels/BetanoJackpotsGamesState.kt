/*
 * Models the games section as hidden, loading, or loaded. Only `Loaded` carries data.
 */
package com.selrinix.casino.betanojackpots.presentation.uimodels

import java.util.ArrayList

sealed interface BetanoJackpotsGamesState {
    data object Hidden : BetanoJackpotsGamesState

    data object Loading : BetanoJackpotsGamesState

    /**
     * Elements of an `ArrayList<*>` read only as `Any?`, so consumers must cast them.
     */
    data class Loaded(val games: ArrayList<*>) : BetanoJackpotsGamesState
}
