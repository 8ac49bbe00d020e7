/*
 * A featured league with a card style and market tabs, where the start time, sponsor, region and
 * url may be absent.
 */
package com.selrinix.sportsbook.popularleagues.model

data class SpecialPopularLeague(
    val leagueId: String,
    val displayName: String,
    val cardStyle: SpecialPopularLeagueCardStyle,
    val leagueStartsAt: Long?,
    val marketTabs: List<SpecialPopularLeagueMarket>,
    val sponsorType: SupporterType?,
    val sportId: String,
    val regionCode: String?,
    val regionId: String?,
    val url: String?,
)
