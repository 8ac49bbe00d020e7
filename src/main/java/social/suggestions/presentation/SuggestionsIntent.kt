/*
 * User actions the screen passes to the view model's onEvent; follow and item clicks carry the
 * user id and its analytics type.
 */
package social.suggestions.presentation

import com.selrinix.mvi.MviState
import social.core.presentation.analytics.AnalyticsUserType

sealed class SuggestionsIntent: MviState {
    data object OnBackClicked : SuggestionsIntent()

    data class OnFollowButtonClick(
        val id: Long,
        val analyticsUserType: AnalyticsUserType
    ) : SuggestionsIntent()

    data class OnFollowerItemClick(
        val id: Long,
        val analyticsUserType: AnalyticsUserType
    ) : SuggestionsIntent()

    data object OnLoadMoreSuggestions : SuggestionsIntent()

    data object OnRefresh : SuggestionsIntent()

    /**
     * Sent from the blank state's refresh button.
     */
    data object OnPageRefreshClicked : SuggestionsIntent()

}
