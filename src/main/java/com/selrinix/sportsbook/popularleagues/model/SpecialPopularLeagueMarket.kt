package com.selrinix.sportsbook.popularleagues.model

/**
 * Model for a special-league market.
 */
data class SpecialPopularLeagueMarket(
    val name: String,
    val type: String
)
