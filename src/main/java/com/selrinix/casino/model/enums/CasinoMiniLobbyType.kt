/*
 * Mini-lobby types by code; map gives null for any code besides 0 and 1.
 */
package com.selrinix.casino.model.enums

enum class CasinoMiniLobbyType(val value: Int) {
    UNDEFINED(0),
    GAMES_FOR_YOU(1);

    companion object {
        val map = values().associateBy(CasinoMiniLobbyType::value)
    }
}
