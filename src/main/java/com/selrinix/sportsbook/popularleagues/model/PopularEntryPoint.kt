/*
 * Models the two kinds of popular entry point: a league identified by sport, league and region ids
 * with an optional sponsor, or a link with optional custom styles.
 */
package com.selrinix.sportsbook.popularleagues.model

sealed interface PopularEntryPoint {
    data class League(
        val displayName: String,
        val universalName: String,
        val url: String,
        val sportId: String,
        val leagueId: String,
        val regionId: String,
        val sponsorType: SupporterType?,
    ) : PopularEntryPoint

    data class Link(
        val displayName: String,
        val universalName: String,
        val url: String,
        val customStyles: PopularEntryPointCustomStyles?,
    ) : PopularEntryPoint
}
