package master.winners.ui.models

/**
 * Defaults describe the first load: loading is true, no items, no further page.
 */
internal data class MasterV2LeaderboardUiModel(
    val items: List<MasterV2LeaderboardItemUiModel> = emptyList(),
    val hasNextPage: Boolean = false,
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val error: Boolean = false
)
