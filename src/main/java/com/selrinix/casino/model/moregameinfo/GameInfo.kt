package com.selrinix.casino.model.moregameinfo

import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.casino.model.enums.VolatilityValue

/**
 * One entry of a game's "more info" grid. Every entry has a title and an info text for its
 * tooltip; the subtypes carry the value that their cell shows.
 */
sealed class GameInfo {
    abstract val title: String
    abstract val infoText: String

    data class Volatility(
        override val title: String,
        override val infoText: String,
        val volatility: VolatilityValue,
    ) : GameInfo()

    data class Seats(
        override val title: String,
        override val infoText: String,
        val available: Int,
        val total: Int,
    ) : GameInfo()

    data class Lines(
        override val title: String,
        override val infoText: String,
        val value: Int,
    ) : GameInfo()

    data class Reels(
        override val title: String,
        override val infoText: String,
        val value: Int,
    ) : GameInfo()

    // The value is already formatted for display, e.g. "96.5%".
    data class Rtp(
        override val title: String,
        override val infoText: String,
        val value: String,
    ) : GameInfo()

    // The range is already formatted for display.
    data class MinMaxBet(
        override val title: String,
        override val infoText: String,
        val betRange: String,
    ) : GameInfo()

    data class LastNumbers(
        override val title: String,
        override val infoText: String,
        val numbers: List<CasinoRouletteNumber>,
    ) : GameInfo()
}
