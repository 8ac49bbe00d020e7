/*
 * Casino games subtype keyed by an integer raw code; UNKNOWN uses -1.
 */
package com.selrinix.sportsbook.betofday.model

enum class CasinoGamesSubType(val raw: Int) {
    SINGLE_GAME(raw = 0),
    MULTIPLE_GAMES(raw = 1),
    UNKNOWN(-1);

    companion object
}
