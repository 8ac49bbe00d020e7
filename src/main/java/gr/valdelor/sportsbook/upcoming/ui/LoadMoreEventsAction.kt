/*
 * Fetches the next page of upcoming events for the selected calendar day and adds it to the
 * containers the delegate already holds. It builds a request from the selected day, the sort id
 * and the bet-builder type, then stores the returned pagination flags on the delegate. It maps the
 * new containers, merges them into the cache and hands the result to the delegate. Whatever the
 * outcome, the delegate's loading-more flag is cleared at the end.
 */
package gr.valdelor.sportsbook.upcoming.ui

import arch.states.ViewState
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarDayItem
import gr.valdelor.sportsbook.state.Resource
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState
import gr.valdelor.sportsbook.viewModels.MarketFilterUIModel
import gr.valdelor.sportsbook.viewModels.PaginationState
import gr.valdelor.sportsbook.viewModels.SortByFilter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/** [UpcomingCalendarDelegate.loadMoreEvents] — loads the next page via paged `getUpcoming`. */
internal class LoadMoreEventsAction(
    private val delegate: UpcomingCalendarDelegate,
    private val state: UpcomingCalendarUiState,
    private val sortByFilter: SortByFilter?,
    private val marketFilter: MarketFilterUIModel?,
    private val latestId: String?,
    private val isBetBuilderPlusTab: Boolean
) {
    suspend operator fun invoke() {
        try {
            // Only a Success calendar state can supply a selected day. Any other state leaves
            // selectedDay null, and the request is then built without a day.
            val calendarState = state.calendarState as? ViewState.Success<List<UpcomingCalendarDayItem>>
            val selectedDay = calendarState?.data?.find { it.isSelected }
            val sortById = sortByFilter?.getSelectedSorting()?.id
            val betBuilderType = UpcomingCalendarDelegate.getBetBuilderType(marketFilter)
            
            val requestData = UpcomingCalendarDelegate.createRequest(selectedDay, sortById, betBuilderType)
            
            val response = delegate.upcomingUseCase.getUpcoming(
                sportId = delegate.sportId,
                hourLimit = requestData.hoursFilter,
                sortBy = requestData.sortBy,
                latestId = latestId,
                withMarketStreaming = true,
                isHomepage = true,
                day = requestData.selectedDate,
                tab = requestData.tab
            )

            // A null response or a missing pagination block makes both flags false, so pagination
            // is stored as disabled and not on the last page.
            val paginationInfo = response?.pagination
            val isPaginationEnabled = paginationInfo?.enabled == true
            val isLastPage = paginationInfo?.isLastPage == true
            delegate.paginationState = PaginationState(
                isEnabled = isPaginationEnabled,
                isLastPage = isLastPage
            )

            val availableMarketTypes = marketFilter?.getSelectedMarketFilter()?.marketTypes
            // With no selected market filter, the layout falls back to 0 and the market types stay
            // null.
            val layoutType = marketFilter?.getSelectedMarketFilter()?.layoutType ?: 0

            val newContainers = delegate.eventContainersMapper.buildContainers(
                eventContainer = response?.eventContainerList, availableMarketTypes = availableMarketTypes,
                layoutType = layoutType, assetsModel = delegate.getAssetsModel(), isSearchFlow = false, searchInput = null
            )

            // The new page is merged with the containers already cached, and the merged list
            // replaces the cache, so the next page builds on top of this one.
            val allContainers = delegate.eventContainersMapper.mergeContainers(newContainers, delegate.containers)
            delegate.containers = allContainers

            delegate.onEventsLoaded(allContainers, sortByFilter)

            // The calendar callback gets only this page's raw containers, and only on the bet
            // builder plus tab when the response has a container list.
            if (isBetBuilderPlusTab && response != null) {
                val eventContainerList = response.eventContainerList
                if (eventContainerList != null) {
                    delegate.onCalendarUpdated?.invoke(eventContainerList)
                }
            }

        } catch (e: CancellationException) {
            // Rethrowing cancellation lets the coroutine stop instead of being treated as a failed
            // load below.
            throw e
        } catch (e: Exception) {
            // On any other failure, the cached containers are mapped again into
            // betBuilderPlusEventsState with the current bet slip selection ids, while the
            // delegate's pagination state is left unchanged.
            delegate.mutableUiState.update { current ->
                current.copy(
                    betBuilderPlusEventsState = Resource.Success(
                        data = delegate.startTimeEventsMapper.map(
                            delegate.containers,
                            delegate.getAssetsModel(),
                            delegate.betSlip.selectionsState().selectedIds.value
                        )
                    )
                )
            }
        } finally {
            // This runs after success, failure and cancellation alike, so a later load-more is not
            // blocked.
            delegate.isLoadingMore = false
        }
    }
}
