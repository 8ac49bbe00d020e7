/*
 * Shows either an error card or the list of search results. When hasError is true, only the error
 * card is drawn and searchResult is ignored. Otherwise each result is rendered in list order, with
 * flags marking the first and last positions.
 */
@file:JvmName("SearchResultsContent2")

package social.network.presentation.components.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import social.accountInfoCard.presentation.AccountInfoCardComposables
import social.followers.presentation.models.FollowerUiModel
import social.network.presentation.SocialNetworkEvent
import social.ui.components.common.error.renderErrorCard
import social.ui.components.common.error.SocialError

@Composable
fun renderSearchResults(
    searchResult: List<FollowerUiModel>,
    hasError: Boolean,
    onEvent: (SocialNetworkEvent) -> Unit,
) {
    if (hasError) {
        val searchErrorMessage = UiText.ResourceText(R.string.social___search_error_message)
        val noMatchesFoundInfo = UiText.ResourceText(R.string.social___search_no_matches_found_info)
        renderErrorCard(SocialError.SocialInfo(
            R.drawable.ic_social_search_not_found,
            searchErrorMessage,
            noMatchesFoundInfo
        ))
    } else {
        // The results are drawn with AccountInfoCardComposables.originLocal set to null, so
        // composables inside this block that read it get null.
        CompositionLocalProvider(
            AccountInfoCardComposables.originLocal provides null
        ) {
            // An empty list draws nothing. In a one-item list, index 0 is also lastIndex, so that
            // item is both first and last.
            searchResult.forEachIndexed { index, item ->
                renderSearchResultItem(item, index == 0, index == searchResult.lastIndex, onEvent)
            }
        }
    }
}
