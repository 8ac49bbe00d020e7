/*
 * Holds player name, ids and number; any negative number, such as the default -1, displays as
 * empty text.
 */
package gr.valdelor.sportsbook.models.starPlayers

data class StarPlayerInfo(
    val playerName: String = "",
    val playerId: String = "",
    val teamId: String = "",
    val playerNumber: Int = -1
) {
    val playerNumberText: String
        get() = if (playerNumber > -1) "$playerNumber" else ""
}
