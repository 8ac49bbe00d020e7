/*
 * Handles an error response while loading a page of follow requests. It stops loading, resets
 * pagination and puts an error card in state, with text that depends on the page.
 */
package social.followrequests.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import social.ui.components.common.error.SocialError

internal fun FollowRequestsViewModel.onFetchRequestsError(page: Int) {
    updateLoading(loading = false)
    paginationController.reset()
    // Page 1 gets a single title saying the requests could not load. Any later page, for example
    // 2, gets a generic title plus a subtitle about failing to load more content.
    val isFirstPage = page == 1
    updateState {
        val baseError = SocialError.defaultError
        val errorTitle = if (isFirstPage) {
            baseError.copy(
                title = UiText.ResourceText(R.string.social___unable_to_load_follow_requests),
            )
        } else {
            baseError.copy(
                title = UiText.ResourceText(R.string.social___load_error_message),
                subtitle = UiText.ResourceText(R.string.social___leaderboard_failed_to_load_more_content),
            )
        }
        copy(errorCard = errorTitle)
    }
}
