package tournaments.sportsbook.presentation.models

/**
 * One label/value row.
 */
data class AttributeUiModel(
    val label: String,
    val value: String,
)
