/*
 * Lists an event's home and away substitutions, whose entries may be null.
 */
package gr.valdelor.sportsbook.models.danae

data class EventSubstitutions(
    val homeSubs: List<LineupSubstitution?>,
    val awaySubs: List<LineupSubstitution?>
)
