package gr.valdelor.sportsbook.interfaces

/**
 * A participant picked in a special competition's list: the row's number (display order, type or
 * item count, as each list passes it) and the participant id. Written from its implementers.
 */
interface ParticipantClickListener {
    fun onParticipantSelected(displayOrder: Int, participantId: String)
}
