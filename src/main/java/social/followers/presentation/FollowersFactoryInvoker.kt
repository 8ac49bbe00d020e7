/*
 * Holds the screen arguments and, when invoked with the assisted-injection factory, passes them in
 * a fixed order to create the FollowersViewModel. The screen hands it to hiltViewModel as the
 * creationCallback.
 */
package social.followers.presentation

import social.profile.domain.models.RelationshipStatus

class FollowersFactoryInvoker(
    val profileId: Long,
    val isPrivate: Boolean,
    val isOwnProfile: Boolean,
    val relationshipStatus: RelationshipStatus,
    val followersCount: Int,
    val followingCount: Int,
    val mutualConnectionsCount: Int
) : (FollowersViewModel.Factory) -> FollowersViewModel
{
    override fun invoke(factory: FollowersViewModel.Factory): FollowersViewModel {
        return factory.create(
            profileId,
            isPrivate,
            isOwnProfile,
            relationshipStatus,
            followersCount,
            followingCount,
            mutualConnectionsCount
        )
    }
}
