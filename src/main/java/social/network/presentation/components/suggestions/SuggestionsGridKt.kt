/*
 * Lays out suggestion groups in a two-column lazy vertical grid whose items SuggestionsGridLambda
 * builds from the suggestions list and onEvent.
 */
package social.network.presentation.components.suggestions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.myBets.ui.SuggestionsGridLambda
import social.core.presentation.delegates.suggestionsSummary.SuggestionsSummaryIntent
import social.core.presentation.models.suggestions.SuggestionsUiModel

@Composable
fun SuggestionsGrid(
    suggestions: List<SuggestionsUiModel>,
    onEvent: (SuggestionsSummaryIntent) -> Unit,
) {
    val modifier = Modifier.testTag("suggestionScrollableGrid")
    // Only spacing between the two columns is set; vertical arrangement stays at the grid default.
    val spacedBy = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemSpacing)
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        horizontalArrangement = spacedBy,
        content = remember(suggestions, onEvent) {
            SuggestionsGridLambda(
                suggestions,
                onEvent
            )
        },
    )
}
