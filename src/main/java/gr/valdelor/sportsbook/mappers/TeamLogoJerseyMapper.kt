/*
 * Upgrades team infos to logo teams or, failing that, to 3D jersey teams, using assets looked up
 * through AssetsRepo. withTeamJerseys first tries a logo for every team and keeps that list only
 * when all teams have one. Otherwise it builds jersey teams for the first and last entries, and
 * returns the input list whenever the sport helper or a jersey image is missing. createJerseyTeam
 * copies the team fields and wraps the jersey URL with the sport's jersey resources.
 */
package gr.valdelor.sportsbook.mappers

import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.jersey.JerseysHelper3D
import com.selrinix.ui.utils.isColorSimilar
import common.helpers.assets.AssetsRepo
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.ui.TeamInfo

object TeamLogoJerseyMapper {

    /**
     * The result size varies: every team as a logo team, two jersey teams built from the first and
     * last entries, the unchanged input, or an empty list for fewer than two teams.
     */
    fun withTeamJerseys(
        participants: List<TeamInfo>,
        assets: AssetsModel
    ): List<TeamInfo> {
        if (participants.size < 2) return emptyList()

        val teams = participants.mapNotNull { team ->
            val teamUrl = AssetsRepo.getTeamLogoUrl(
                assetsModel = assets,
                teamId = team.teamId,
                leagueId = team.leagueId
            ) ?: return@mapNotNull null
            TeamInfo.LogoTeam(
                teamName = team.teamName,
                teamId = team.teamId,
                teamNameLines = team.teamNameLines,
                leagueId = team.leagueId,
                sportId = team.sportId,
                url = teamUrl,
            )
        }
        // Two teams with only one logo found give a list of size one, so both teams go on to the
        // jersey path.
        if (teams.size == participants.size) return teams

        val homeTeam = participants.firstOrNull() ?: return participants
        val awayTeam = participants.lastOrNull() ?: return participants

        // The home team's sport picks the jersey helper, and that helper is used for both teams;
        // with no helper the input comes back unchanged.
        val jerseyHelper = JerseysHelper3D.fromSportId(homeTeam.sportId) ?: return participants
        // Fall back to jerseys when a team logo is missing
        val homeTeamAssets = AssetsRepo.getTeamAssets(assets, homeTeam.teamId, homeTeam.leagueId)
        val awayTeamAssets = AssetsRepo.getTeamAssets(assets, awayTeam.teamId, awayTeam.leagueId)
        val homeTeamJerseyUrl = AssetsRepo.buildImageUrl(
            url = homeTeamAssets?.jerseyHomeFrontSmall,
            imageQuality = AssetsRepo.ImageQuality.X3
        ) ?: return participants

        // When isColorSimilar finds the two jersey colours alike, the away team shows its away kit
        // so the jerseys differ; otherwise it shows its home kit. Missing away assets or no built
        // URL return the input list.
        val awayTeamJerseyUrl =
            AssetsRepo.buildImageUrl(
                url = awayTeamAssets?.let {
                    if (isColorSimilar(
                            homeTeamAssets?.jerseyColor?.hex,
                            it.jerseyColor.hex
                        )
                    ) {
                        it.jerseyAwayFrontSmall
                    } else {
                        it.jerseyHomeFrontSmall
                    }
                },
                imageQuality = AssetsRepo.ImageQuality.X3
            ) ?: return participants

        return listOf(
            createJerseyTeam(
                team = homeTeam,
                url = homeTeamJerseyUrl,
                jerseysHelper = jerseyHelper,
            ),
            createJerseyTeam(
                team = awayTeam,
                url = awayTeamJerseyUrl,
                jerseysHelper = jerseyHelper,
            )
        )
    }

    /**
     * Both fallback resources come from the same helper's jersey.
     */
    private fun createJerseyTeam(team: TeamInfo, url: String, jerseysHelper: JerseysHelper3D) = TeamInfo.Jersey3DTeam(
        teamName = team.teamName,
        teamId = team.teamId,
        leagueId = team.leagueId,
        sportId = team.sportId,
        teamNameLines = team.teamNameLines,
        image = DetailedInfoImage3D(
            url = url,
            jerseyResources = jerseysHelper,
            fallbackJerseyRes = jerseysHelper.jersey,
            fallbackPacketRes = jerseysHelper.jersey,
        )
    )

}
