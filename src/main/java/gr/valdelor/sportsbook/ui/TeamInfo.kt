package gr.valdelor.sportsbook.ui

import com.selrinix.sportsbook.jersey.DetailedInfoImage3D

/**
 * A team of an event card: its name (and the lines the name may take), ids, and the picture it is shown
 * with: a logo, a 3D jersey, or none yet. Written from its readers (the team logo/jersey mapper, the
 * themed event card and the participant icon mapper).
 */
sealed class TeamInfo {
    abstract val teamName: String
    abstract val teamId: String
    abstract val leagueId: String
    abstract val sportId: String
    abstract val teamNameLines: Int

    data class LogoTeam(
        override val teamName: String,
        override val teamId: String,
        override val leagueId: String,
        override val sportId: String,
        override val teamNameLines: Int,
        val url: String,
    ) : TeamInfo()

    data class Jersey3DTeam(
        override val teamName: String,
        override val teamId: String,
        override val leagueId: String,
        override val sportId: String,
        override val teamNameLines: Int,
        val image: DetailedInfoImage3D,
    ) : TeamInfo()

    data class PlaceholderTeam(
        override val teamName: String,
        override val teamId: String,
        override val leagueId: String,
        override val sportId: String,
        override val teamNameLines: Int,
    ) : TeamInfo()
}
