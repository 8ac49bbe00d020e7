/*
 * Ordered strings shown by WholeItemOverflowText, which joins them and trims trailing items to
 * fit.
 */
package tournaments.shared.presentation.components.tournament

data class WholeItemOverflowTextUiModel(
    val items: List<String>,
)
