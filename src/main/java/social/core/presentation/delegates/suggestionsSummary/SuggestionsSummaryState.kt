/*
 * States the suggestions summary can be in, one at a time; only SuggestionSummaryList carries
 * data, while loading, empty, disabled and error are single objects without fields.
 */
package social.core.presentation.delegates.suggestionsSummary

import com.selrinix.mvi.MviState
import social.core.presentation.models.suggestions.SuggestionsUiModel

sealed class SuggestionsSummaryState : MviState {
    data object Loading : SuggestionsSummaryState()

    data object SuggestionSummaryEmpty : SuggestionsSummaryState()

    data class SuggestionSummaryList(
        val suggestions: List<SuggestionsUiModel>
    ) : SuggestionsSummaryState()

    data object SuggestionsDisabled : SuggestionsSummaryState()

    data object Error : SuggestionsSummaryState()
}
