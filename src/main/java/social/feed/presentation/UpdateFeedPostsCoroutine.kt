/*
 * Maps a successful feed page into UI models and hands them to its FeedViewModel. Unknown items
 * are dropped, the post delegate reconciles relationship statuses in the mapped items, and
 * handleSuccessData then gets the page's initial-load flag and pinned items.
 */
package social.feed.presentation

import social.core.domain.pagination.PaginationState
import social.core.presentation.mappers.post.PostCaller
import social.core.presentation.models.feed.UnknownFeedUiModel
import social.core.presentation.models.posts.UnknownPostUiModel
import social.feed.domain.models.FeedResult

internal class UpdateFeedPostsCoroutine(
    private val paginationState: PaginationState.Success<FeedResult>,
    private val model: FeedViewModel
) {

    suspend operator fun invoke() {
        val mappedItems =
            paginationState.data.feedItems.map {
                // A missing config or feed config sends null post and comment configs to the
                // mapper.
                model.feedUiModelMapper.mapFeed(
                    feedItem = it,
                    postConfig = model.socialUserHelper.getConfig()?.feedConfig?.postConfig,
                    commentConfig = model.socialUserHelper.getConfig()?.feedConfig?.commentConfig,
                    postCaller = PostCaller.FEED
                )
            }.filterNot {
                // Unknown items are removed, so a page of only unknown items reaches
                // handleSuccessData as an empty list.
                it is UnknownFeedUiModel ||
                        it is UnknownPostUiModel
            }

        val currentStatuses = model.relationshipStatuses

        // 1. Apply server relationship statuses that were not changed locally since the request
        model.postDelegate.interceptUpdate(
            feedItems = mappedItems,
            statusesWhenRequested = currentStatuses
        )

        // 2. Pass the results to the handling function
        model.handleSuccessData(
            paginatedResponse = paginationState.isInitialLoad,
            mappedItems = mappedItems,
            pinnedItems = paginationState.data.pinnedItems
        )
    }
}
