/*
 * Reducer that writes a loaded followers page into the followers tab and leaves the followings and
 * mutual-connections tabs as they are. Its inputs are fixed at construction, and invoke applies
 * them to whatever state it is given.
 */
package social.followers.presentation

import social.core.domain.models.followers.Followers
import social.followers.FollowersState
import social.followers.presentation.models.FollowersError
import social.ui.components.common.error.SocialError

class FollowersLoadedStateUpdate(
    private val followersPage: Followers?,
    private val followers: ArrayList<Any>,
    private val nextCursor: String,
    private val hasMore: Boolean,
    private val error: SocialError?
) : (FollowersState) -> FollowersState
{
    override fun invoke(state: FollowersState): FollowersState {
        val followersTab = state.followersTabUiModel
        // A null page gives false, so no next page is reported.
        val hasNext = followersPage?.hasNextPage ?: false
        // Each load resets the tab's FollowersError to NONE, separately from the SocialError
        // passed in.
        val followersError = FollowersError.NONE
        val updatedFollowers = followersTab.copyWith(
            followers,
            null,
            nextCursor,
            hasMore,
            hasNext,
            false,
            false,
            null,
            error,
            null,
            followersError
        )
        return state.copy(followersTabUiModel = updatedFollowers)
    }
}
