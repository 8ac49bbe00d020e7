/*
 * Pairs a special league tab's key with its title.
 */
package com.selrinix.sportsbook.popularleagues.presentation.model

data class SpecialPopularLeagueTabUi(
    val key: String,
    val title: String,
)
