/*
 * Roulette number colours by code; map resolves 0, 1 or 2 and returns null otherwise.
 */
package com.selrinix.casino.model.enums

enum class CasinoRouletteNumberColour(val value: Int) {
    GREEN(0),
    BLACK(1),
    RED(2);

    companion object {
        val map = CasinoRouletteNumberColour.values().associateBy(CasinoRouletteNumberColour::value)
    }
}
