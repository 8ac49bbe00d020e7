/*
 * Pairs a participant's display name with its jersey image URL; both fields default to empty.
 */
package master.details.ui.questions.models

data class MasterEventParticipant(
    val name: String = "",
    val jerseyUrl: String = "",
)
