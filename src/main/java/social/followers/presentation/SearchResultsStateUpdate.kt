/*
 * Reducer that stores search results in the state and pushes the same search query into all three
 * tab models. It changes only the top-level searchResults list and the fields set through each
 * tab's copyWith, and copy keeps the rest of the state.
 */
package social.followers.presentation

import social.core.presentation.models.search.SearchConfig
import social.followers.FollowersState

class SearchResultsStateUpdate(
    private val results: List<Any>,
    private val searchQuery: SearchConfig,
    private val isSearchActive: Boolean,
    private val isLoading: Boolean
) : (FollowersState) -> FollowersState
{
    override fun invoke(state: FollowersState): FollowersState {
        val followersTab = state.followersTabUiModel
        val updatedFollowers = followersTab.copyWith(
            null,
            searchQuery,
            null,
            null,
            null,
            null,
            null,
            isSearchActive,
            null,
            null,
            null
        )
        // Each tab gets a different value in the eighth copyWith slot: isSearchActive for
        // followers, isLoading for followings and false for mutual connections.
        val updatedFollowings = state.followingsTabUiModel.copyWith(
            null,
            searchQuery,
            null,
            null,
            null,
            null,
            null,
            isLoading,
            null,
            null,
            null
        )
        val updatedMutualConnections = state.mutualConnectionsTabUiModel.copyWith(
            null,
            searchQuery,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null
        )
        // All four fields are replaced in one copy, so observers see the results and the tab
        // queries change together.
        return state.copy(
            searchResults = results,
            followersTabUiModel = updatedFollowers,
            followingsTabUiModel = updatedFollowings,
            mutualConnectionsTabUiModel = updatedMutualConnections
        )
    }
}
