/*
 * The four screen states that SuggestionsContent renders; only SuggestionsList carries data, with
 * flags for a next-page load, more pages, and a failed page load.
 */
package social.suggestions.presentation

import com.selrinix.mvi.MviEffect
import social.followers.presentation.models.FollowerUiModel

sealed interface SuggestionsState: MviEffect {

    data object Loading : SuggestionsState

    data class SuggestionsList(
        val suggestions: List<FollowerUiModel>,
        val isLoadingMore: Boolean,
        val hasNextPage: Boolean,
        val paginationError: Boolean
    ) : SuggestionsState

    data object NoSuggestions : SuggestionsState

    data object Error : SuggestionsState
}
