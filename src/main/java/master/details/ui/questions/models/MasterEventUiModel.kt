/*
 * Describes one event: two participants, date and time as ready-made strings, and event, sport and
 * league identifiers, all with defaults.
 */
package master.details.ui.questions.models

data class MasterEventUiModel(
    val firstParticipant: MasterEventParticipant = MasterEventParticipant(),
    val secondParticipant: MasterEventParticipant = MasterEventParticipant(),
    val date: String = "",
    val time: String = "",
    val eventId: String = "",
    val sportId: Int = 0,
    val leagueId: String = "",
)
