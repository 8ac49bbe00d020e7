/*
 * Suspends while the view model's search delegate observes followers for search results.
 */
package social.network.presentation

internal class ObserveSearchResultFollowers(
    private val viewModel: SocialNetworkViewModel,
) {
    suspend operator fun invoke() {
        viewModel.searchUsersDelegate.observeFollowers()
    }
}
