/*
 * Holds one home and one away score string per set, as built from a set result.
 */
package gr.valdelor.sportsbook.helpers.mappers

internal class SetScores(
    val home: ArrayList<String>,
    val away: ArrayList<String>
)
