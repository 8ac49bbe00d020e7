package social.core.presentation.models.highlights

/**
 * HighlightsCtaUiModel - UI model for call-to-action.
 */
data class HighlightsCtaUiModel(
    val text: String,
    val url: String
)
