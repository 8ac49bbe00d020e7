/*
 * Paged comments for one sheet side: the first-load status, plus separate flags for a load-more in
 * progress, more pages remaining, or a failed load-more.
 */
package arena.presentation.models

data class ArenaCommentsSheetSideUiModel(
    val comments: List<ArenaCommentUiModel> = emptyList(),
    val status: ArenaCommentsStatus = ArenaCommentsStatus.LOADING,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val hasLoadMoreFailed: Boolean = false
)
