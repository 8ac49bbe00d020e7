/*
 * Holds a SocialUserRepository and a FollowerMapper as public constructor properties and declares
 * no functions.
 */
package social.network.data.mappers

import social.core.data.mappers.followers.mappers.FollowerMapper
import social.helpers.user.SocialUserRepository

class SuggestionsMapper(
    val socialUserHelper: SocialUserRepository,
    val followerMapper: FollowerMapper
)
