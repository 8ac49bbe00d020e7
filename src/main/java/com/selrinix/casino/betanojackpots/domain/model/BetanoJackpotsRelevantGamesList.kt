/*
 * Names two cases, opting out and game exit, as a closed set of values.
 */
package com.selrinix.casino.betanojackpots.domain.model

enum class BetanoJackpotsRelevantGamesList {
    OPT_OUT,
    GAME_EXIT,
}
