/*
 * Builds a ProfileViewModel by passing its five stored values, in this order, to the given
 * factory's create; nullable values go through unchanged.
 */
package social.profile.presentation

import social.followers.presentation.models.FollowerTabItem

class FollowerLookup(
    val userId: Long?,
    val username: String?,
    val isFollowing: Boolean?,
    val followersCount: Int?,
    val tabItem: FollowerTabItem
) : (ProfileViewModel.Factory) -> ProfileViewModel {
    override fun invoke(factory: ProfileViewModel.Factory): ProfileViewModel {
        return factory.create(userId, username, isFollowing, followersCount, tabItem)
    }
}
