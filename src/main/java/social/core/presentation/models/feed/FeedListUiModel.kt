/*
 * Feed list state: the items shown and whether more posts are loading.
 */
package social.core.presentation.models.feed

data class FeedListUiModel(
    val feedItems: List<FeedItem>,
    val isLoadingMorePosts: Boolean,
)
