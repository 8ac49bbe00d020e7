/*
 * Loaded content, made of an entry-point list and a special-league list.
 */
package com.selrinix.sportsbook.popularleagues.presentation.model

data class PopularLeaguesUi(
    val entryPoints: ArrayList<PopularLeagueUi>,
    val specialLeagues: ArrayList<SpecialPopularLeagueUi>
)
