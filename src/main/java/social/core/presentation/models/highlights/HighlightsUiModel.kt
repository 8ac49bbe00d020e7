package social.core.presentation.models.highlights

/**
 * HighlightsUiModel - UI model for the complete highlights data.
 */
data class HighlightsUiModel(
    val context: String,
    val participants: List<ParticipantUiModel>,
    val participantsDescription: String,
    val cta: HighlightsCtaUiModel?,
    val items: List<HighlightsEventUiModel>
)
