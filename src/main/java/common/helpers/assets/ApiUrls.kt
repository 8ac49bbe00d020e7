/*
 * Bundles four URL strings, one per asset kind: regions, leagues, teams, players.
 */
package common.helpers.assets

data class ApiUrls(
    val regionsUrl: String,
    val leaguesUrl: String,
    val teamsUrl: String,
    val playersUrl: String,
)
