/*
 * Describes one event and its questions. Every field has a default, so a no-argument instance gets
 * id 0, empty strings and Position.MIDDLE.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

import gr.valdelor.sportsbook.seri.utils.Position

data class MasterEventData(
    val listIndex: Int = 0,
    val id: Int = 0,
    val date: Long = 0,
    val teamA: String = "",
    val teamB: String = "",
    val teamAJersey: String = "",
    val teamBJersey: String = "",
    val color1: String = "",
    val color2: String = "",
    val position: Position = Position.MIDDLE,
    val questions: List<MasterQuestionData> = emptyList(),
)
