/*
 * Holds a numeric action type and its payload, both defaulted when absent.
 */
package gr.valdelor.sportsbook.models.starPlayers

data class StarPlayerAction(
    val type: Int = 0,
    val data: StarPlayerActionData =
        StarPlayerActionData()
)
