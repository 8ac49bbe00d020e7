/*
 * Injectable holder of a FollowersTabUiModelMapper; it declares no members.
 */
package social.followers.presentation.mappers

import javax.inject.Inject

class FollowersPaginationMapper @Inject constructor(
    private val followersTabUiModelMapper: FollowersTabUiModelMapper,
)
