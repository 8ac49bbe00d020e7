/*
 * Adapts a table participant click into the controller listener's participant callback.
 */
package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowParticipant

/**
 * Forwards a selected table participant to the controller's listener.
 */
internal class ParticipantSelectedAction(
    private val receiver: PreEventPageController
) : (SelectionRowParticipant) -> Unit {

    override fun invoke(participant: SelectionRowParticipant) {
        // The participant's fields are passed positionally in the order type, id, page URL and
        // name.
        receiver.listener.onParticipantSelected(
            participant.type,
            participant.id,
            participant.pageUrl,
            participant.name
        )
    }
}
