/*
 * Logs the fetch, then loads one page of posts for the delegate's profileId through the repository
 * exposed by profilePostsUseCase.
 */
package social.core.presentation.delegates.myWall

import com.selrinix.logging.Logger
import social.core.domain.models.posts.Posts

private suspend fun MyWallDelegateImpl.myWallPagination(
    page: Int,
    isLoadingMore: Boolean,
): Posts {
    Logger.log(
        4,
        "MyWall",
        "Fetching profile feed posts",
    )

    return profilePostsUseCase.profilePostsRepository.getProfilePosts(
        profileId = this.profileId,
        page = page,
    )
}
