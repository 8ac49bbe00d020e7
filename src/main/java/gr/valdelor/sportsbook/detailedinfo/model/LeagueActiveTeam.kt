/*
 * Pairs a team's id, title and url with its primary image.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import com.selrinix.sportsbook.jersey.DetailedInfoImage

data class LeagueActiveTeam(
    val id: String,
    val title: String,
    val url: String,
    val primaryImage: DetailedInfoImage
)
