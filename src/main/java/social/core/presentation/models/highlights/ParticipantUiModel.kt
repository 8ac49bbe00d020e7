/*
 * Holds only a participant's display name and compares by value.
 */
package social.core.presentation.models.highlights

data class ParticipantUiModel(
    val name: String,
)
