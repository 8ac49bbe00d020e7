package gr.valdelor.sportsbook.helpers

import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import kotlinx.coroutines.withContext

class AssetsImageUtils {

    private suspend fun loadTeamLogosIfAvailable(
        leagueId: String?,
        showOnlyIfAllAvailable: Boolean,
        teamFlagData: List<ParticipantLogoTarget>,
        teamIds: List<String>,
        useLargeImage: Boolean
    ) {
        // Without a league nothing is loaded or hidden, so the views keep their current
        // visibility.
        if (leagueId == null) return

        val isLogoAvailable = if (showOnlyIfAllAvailable) {
            // With showOnlyIfAllAvailable, one team missing a logo hides every target, so logos
            // never appear for only some teams.
            teamFlagData.all { isTeamLogoAvailable(leagueId, it.id) }
        } else {
            checkTeamLogosAvailable(leagueId, teamIds)
        }

        if (isLogoAvailable.not()) {
            // Hiding and showing views is done on the main dispatcher because they are UI views;
            // the availability checks above may run off it.
            withContext(dispatcherProvider.main) {
                teamFlagData.forEach {
                    it.imageView.makeGone()
                }
            }
            return
        }

        teamFlagData.forEach { teamFlag ->
            withContext(dispatcherProvider.main) {
                teamFlag.imageView.makeVisible()
            }

            loadTeamLogo(
                teamFlag.id, leagueId, teamFlag.imageView,
                teamFlag.placeholder, teamFlag.placeholder, useLargeImage
            )
        }
    }


    private suspend fun loadTeamLogosOrTeamJerseys(
        leagueId: String?,
        teamFlagData: List<ParticipantLogoTarget>,
        useLargeImage: Boolean,
        teamIds: List<String>
    ) {
        if (leagueId == null) return
        // Logos win only if every team has one; otherwise jerseys are tried, again all-or-nothing,
        // and if neither set is complete every target is hidden.
        if (teamFlagData.all { isTeamLogoAvailable(leagueId, it.id) }) {
            loadTeamLogos(teamFlagData, leagueId, useLargeImage)
        } else {
            if (teamFlagData.all { isTeamJerseyAvailable(leagueId, it.id) }) {
                loadTeamJerseys(teamFlagData, leagueId, teamIds)
            } else {
                hideTeamLogos(teamFlagData)
            }
        }
    }


}
