/*
 * Paging state for the battle list: loaded cards, loading, more pages and load-more failure.
 */
package arena.presentation.models

data class ListingListUIModel(
    val battles: List<ListingCardUIModel>,
    val isLoading: Boolean,
    val hasNextPage: Boolean,
    val hasLoadMoreFailed: Boolean,
)
