/*
 * Lists the team intents: view all teams, or view one team with its url, ids, name, league and
 * click source.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.mvi.MviIntent

sealed class TeamsIntent : MviIntent {

    data object ViewAllTeams : TeamsIntent()

    data class ViewTeam(
        val teamClickSource: TeamsClickSource,
        val teamUrl: String,
        val sportId: String,
        val teamId: String,
        val teamName: String,
        val leagueName: String
    ) : TeamsIntent()
}
