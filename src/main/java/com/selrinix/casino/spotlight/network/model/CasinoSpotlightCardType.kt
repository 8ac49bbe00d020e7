/*
 * Maps a card's integer spotlightType to a named kind, where any unknown code resolves to
 * UNDEFINED.
 */
package com.selrinix.casino.spotlight.network.model

enum class CasinoSpotlightCardType(val value: Int) {
    UNDEFINED(-1),
    DEFAULT(1),
    HOT(2),
    TOP_WINS(3),
    MANUAL(4);

    companion object {
        private val map by lazy { entries.associateBy { it.value } }
        fun fromInt(type: Int) = map[type] ?: UNDEFINED
    }
}
