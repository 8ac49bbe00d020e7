/*
 * One substitution pairing incoming and outgoing players, either possibly null, with its minute.
 */
package gr.valdelor.sportsbook.models.danae

data class LineupSubstitution(
    val playerIn: LineupPlayer?,
    val playerOut: LineupPlayer?,
    val substitutedOnMinute: Int
)
