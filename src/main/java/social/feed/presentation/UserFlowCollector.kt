/*
 * Asks the view model's pagination for the next page whenever the user flow emits a public
 * profile. Null or non-public profiles trigger nothing.
 */
package social.feed.presentation

import kotlinx.coroutines.flow.FlowCollector
import social.profile.domain.models.Profile

internal class UserFlowCollector(
    private val viewModel: FeedViewModel
) : FlowCollector<Profile?> {

    override suspend fun emit(value: Profile?) {
        viewModel.getState()

        if (value?.isPublic == true) {
            viewModel.pagination.loadNextPage()
        }
    }
}
