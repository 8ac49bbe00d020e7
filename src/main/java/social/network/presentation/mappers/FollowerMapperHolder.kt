/*
 * Wraps a FollowersUiModelMapper in one object so it can be passed as a single dependency.
 */
package social.network.presentation.mappers

import social.followers.presentation.mappers.FollowersUiModelMapper

class FollowerMapperHolder(val followerUiModelMapper: FollowersUiModelMapper)
