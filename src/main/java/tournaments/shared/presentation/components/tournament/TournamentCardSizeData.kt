/*
 * Title text style and maximum title lines for a tournament card.
 */
package tournaments.shared.presentation.components.tournament

import androidx.compose.ui.text.TextStyle

internal data class TournamentCardSizeData(
    val titleStyle: TextStyle,
    val titleMaxLines: Int,
)
