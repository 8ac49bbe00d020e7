/*
 * Loads a user's leaderboard points page by page through a PaginationHelper and turns each page of
 * records into list items, with a header for each new group. Paging results come back through the
 * loading, success, error and empty callbacks, each of which updates the state. Screen events
 * drive refresh and load-more paging, close and post navigation effects, and saving the scroll
 * position.
 */
package social.leaderboardPoints.presentation.pointsDetails

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.betcopilot.ui.components.PaginatedStateHandler
import social.core.domain.pagination.GroupIdentified
import social.core.domain.pagination.PaginationConfig
import social.core.domain.pagination.PaginationHelper
import social.core.domain.pagination.PaginationState
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboardPoints.domain.models.LeaderboardPoints
import social.leaderboardPoints.domain.usecases.LeaderboardPointsUseCase
import social.leaderboardPoints.presentation.mappers.LazyMapperHolder
import social.leaderboardPoints.presentation.models.LeaderboardListItem
import social.leaderboardPoints.presentation.models.LeaderboardPointsUIModel

/**
 * The four assisted values come from the Factory below; calls to SocialErrorHandler are delegated
 * to socialHandler.
 */
class PointsDetailsViewModel @AssistedInject constructor(
    @Assisted val type: LeaderboardType,
    @Assisted val category: LeaderboardFilter,
    @Assisted val userId: Long,
    @Assisted val pageSize: Int,
    private val getPointsUseCase: LeaderboardPointsUseCase,
    private val socialHandler: SocialHandler,
    private val leaderboardPointsUiMapper: LazyMapperHolder
) : CoreViewModel<PointsDetailsEvent, PointsDetailsState, PointsDetailsAction>(
    initialState = PointsDetailsState()
), SocialErrorHandler by socialHandler {

    /**
     * The helper is given the page fetch function and the four state callbacks, so paging results
     * reach the state only through those methods.
     */
    private val paginationHelper = PaginationHelper(
        viewModelScope,
        PaginationConfig(15, 1),
        ::fetchLeaderboardPointsRecords,
        PaginatedStateHandler(::onLoading, ::onSuccess, ::onError, ::onEmpty)
    )

    init {
        // The defaults in PointsDetailsState are replaced with the assisted type and category
        // before the first load starts.
        updateState { copy(type = type, category = category) }
        paginationHelper.loadInitial()
    }

    /**
     * The page number comes from the helper; the type and filter are sent as their id and value.
     */
    private suspend fun fetchLeaderboardPointsRecords(page: Int, isRefresh: Boolean) =
        getPointsUseCase.getLeaderboardPoints(userId, page, type.id, category.value)

    /**
     * When resetData is true, the new page replaces the list; otherwise it is appended to the
     * current items.
     */
    private fun onSuccess(pointsData: LeaderboardPoints, resetData: Boolean) {
        // An empty page keeps the current items even when resetData is set, though hasNextPage and
        // hasError are still updated below.
        val newList = if (pointsData.records.isNotEmpty()) {
            val currentItems =
                if (resetData) mutableListOf<LeaderboardListItem>() else getState().items.toMutableList()
            val uiPoints =
                pointsData.records.map { LeaderboardPointsUIModel(points = it.points, ctaClicks = it.ctaClicks, groupId = it.groupId, postId = it.postId, groupTitle = it.groupTitle) }
            // The mapper is read once per page and reused for every record.
            val mapper = leaderboardPointsUiMapper.mapper.value
            uiPoints.forEach { item ->
                // A group header goes in front of the first item of each group not yet in the list
                if (currentItems.none { (it as? GroupIdentified)?.groupId == item.groupId }) {
                    currentItems.add(mapper.createHeader(item.groupId, item.getGroupName()))
                }
                currentItems.add(mapper.mapDataItem(item))
            }
            currentItems
        } else getState().items

        // A successful page clears any earlier error flag.
        updateState { copy(items = newList, hasNextPage = pointsData.hasNextPage, hasError = false) }
    }

    /**
     * Errors only set the flag, and the loaded items stay in place.
     */
    private fun onError(error: PaginationState.Error) = updateState { copy(hasError = true) }

    private fun onLoading(isLoading: Boolean) = updateState { copy(isLoading = isLoading) }

    /**
     * The empty callback clears the list; unlike onSuccess, it leaves hasNextPage and hasError
     * unchanged.
     */
    private fun onEmpty() = updateState { copy(items = emptyList()) }

    override suspend fun handleEvent(event: PointsDetailsEvent) {
        when (event) {
            is PointsDetailsEvent.OnRefresh -> paginationHelper.refresh()
            is PointsDetailsEvent.OnClose -> setEffect { PointsDetailsAction.Dismiss.INSTANCE }
            is PointsDetailsEvent.OnLoadMore -> paginationHelper.loadMore()
            is PointsDetailsEvent.OnPostClicked -> setEffect { PointsDetailsAction.GoToPost(event.id) }
            is PointsDetailsEvent.OnSaveListPosition -> updateState {
                // The pair is stored as (index, offset), the same order used by lastListPosition.
                copy(
                    lastListPosition = Pair(
                        event.firstVisibleItemIndex,
                        event.firstVisibleItemScrollOffset
                    )
                )
            }
        }
    }

    /**
     * Dagger generates this factory to supply the assisted values; the other constructor
     * dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            type: LeaderboardType,
            category: LeaderboardFilter,
            userId: Long,
            pageSize: Int
        ): PointsDetailsViewModel
    }
}
