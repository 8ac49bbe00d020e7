package gr.valdelor.sportsbook.ui.composables.tablemarket.model

import com.selrinix.utils.enums.ParticipantType

/**
 * Holds a participant's type, id, page URL and name, compared by value as a data class.
 */
data class SelectionRowParticipant(
    val type: ParticipantType,
    val id: String,
    val pageUrl: String,
    val name: String,
)
