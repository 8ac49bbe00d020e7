/*
 * Picks what the suggestions area shows from the state: a skeleton while loading, an error card
 * whose refresh reports through onEvent, an empty-state view, the grid for a list, or nothing when
 * suggestions are disabled.
 */
package social.network.presentation.components.suggestions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import calendar.v3.presentation.screens.CalendarSecondaryActions
import social.core.presentation.delegates.suggestionsSummary.SuggestionsSummaryIntent
import social.core.presentation.delegates.suggestionsSummary.SuggestionsSummaryState

@Composable
fun SuggestionsSummary(
    state: SuggestionsSummaryState,
    onEvent: (SuggestionsSummaryIntent) -> Unit
) {
    when (state) {
        is SuggestionsSummaryState.Loading -> {
            SocialNetworkSuggestionsSkeleton()
        }

        is SuggestionsSummaryState.Error -> {
            SuggestionsError(
                onRefresh = remember(onEvent) {
                    CalendarSecondaryActions(
                        13,
                        onEvent
                    )
                }
            )
        }

        is SuggestionsSummaryState.SuggestionSummaryEmpty -> {
            SuggestionsEmptyState.Content(currentComposer, 0)
        }

        is SuggestionsSummaryState.SuggestionSummaryList -> {
            SuggestionsGrid(
                suggestions = state.suggestions,
                onEvent = onEvent
            )
        }

        // Emits no UI for this state.
        SuggestionsSummaryState.SuggestionsDisabled -> { /* no-op */ }
    }
}
