/*
 * One popular league entry with sport, league and region ids, names, flag, type and optional
 * sponsor.
 */
package com.selrinix.sportsbook.popularleagues.model

data class PopularLeague(
    val sportId: String,
    val sportName: String,
    val leagueId: String,
    val displayName: String,
    val regionFlagUrl: String,
    val sponsorType: SupporterType?,
    val type: String,
    val regionId: String,
)
