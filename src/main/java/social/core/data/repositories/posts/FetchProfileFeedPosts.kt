/*
 * Requests one page of a profile's feed posts from the posts service and routes the response
 * through handleResponse using three handler factories.
 */
package social.core.data.repositories.posts

import social.core.helpers.handleResponse

internal suspend fun PostsRepositoryImpl.fetchProfileFeedPosts(
    profileId: Long,
    page: Int,
    pageSize: Int,
) = postsService.getProfileFeedPosts(
    profileId = profileId,
    page = page,
    pageSize = pageSize,
).handleResponse(
    profileFeedSuccess(),
    profileFeedFailure(),
    profileFeedEmpty(),
)
