/*
 * Models the four card variants a spotlight section can show, as a closed set that a when
 * expression can match exhaustively. Every variant has a title, subtitle and CTA text, and its
 * payload is either game view models or top wins.
 */
package com.selrinix.casino.spotlight.api.model

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TopWin

sealed interface SpotlightCard {

    data class Default(
        val title: String,
        val subtitle: String,
        val ctaText: String,
        val mlType: String,
        val games: ArrayList<CasinoGameViewModel>,
    ): SpotlightCard

    data class Hot(
        val title: String,
        val subtitle: String,
        val ctaText: String,
        val mlType: String,
        val games: ArrayList<CasinoGameViewModel>,
    ): SpotlightCard

    data class TopWins(
        val title: String,
        val subtitle: String,
        val ctaText: String,
        val mlType: String,
        val topWins: ArrayList<TopWin>,
    ): SpotlightCard

    /**
     * Unlike the other three variants, Manual has an imageUrl instead of an mlType.
     */
    data class Manual(
        val title: String,
        val subtitle: String,
        val ctaText: String,
        val imageUrl: String,
        val games: ArrayList<CasinoGameViewModel>,
    ): SpotlightCard
}
