/*
 * The view model drives a marketplace storefront screen: it loads home data on creation and on
 * refresh, and switches to a paged filter view when a filter other than the all-items one is
 * chosen. Load progress is written to a local status flow and reported to the shared
 * LoyaltyHubLoadState, and the tab content that flow yields is copied into screen state. Filter
 * paging runs through a MarketplaceListPaginator whose state collectJob copies into the screen.
 * Before a home load or a new filter, the collector and the paginator's job are cancelled so an
 * older list stops updating state.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyHubLoadState
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyLoadParticipant
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyLoadStatus
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.pagination.MarketplaceListPaginator
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.mock.MarketplaceStorefrontMockData
import com.selrinix.ui.utils.UiText
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MarketplaceStorefrontViewModel(
    private val loadState: LoyaltyHubLoadState,
) : CoreViewModel<StorefrontEvent, StorefrontState>(
    initialState = StorefrontState(),
) {

    /**
     * Passed to loadState.tabContentState in init; updateLoadStatus writes it together with the
     * hub's participant status.
     */
    private val statusState = MutableStateFlow<LoyaltyLoadStatus>(LoyaltyLoadStatus.Loading)
    /**
     * Null while the home or all-items view is shown; LoadMoreRequested and RetryClicked then do
     * nothing.
     */
    private var paginator: MarketplaceListPaginator? = null
    private var collectJob: Job? = null
    /**
     * Cancelled before each refresh so an earlier home load cannot set status after a newer one.
     */
    private var homeJob: Job? = null

    init {
        loadState.tabContentState(statusState)
            .onEach { content ->
                updateState { copy(tabContentState = content) }
            }
            .launchIn(viewModelScope)
        collectJob?.cancel()
        collectJob = null
        paginator?.reset()
        paginator = null
        // Status goes to Loading before the launch, so the hub sees the marketplace as loading
        // until loadHome succeeds or fails.
        updateLoadStatus(LoyaltyLoadStatus.Loading)
        homeJob = viewModelScope.launch {
            MarketplaceStorefrontMockData.loadHome()
                .onSuccess { data ->
                    updateState { applyHomeData(data) }
                    updateLoadStatus(LoyaltyLoadStatus.Content)
                }
                .onFailure {
                    updateLoadStatus(LoyaltyLoadStatus.Error)
                }
        }
    }

    override suspend fun handleEvent(event: StorefrontEvent) {
        when (event) {
            is StorefrontEvent.FilterSelected -> {
                val filterId = event.id
                // Choosing the filter that is already selected is ignored, so its paginator keeps
                // its loaded pages.
                if (filterId != currentState.selectedFilterId) {
                    collectJob?.cancel()
                    collectJob = null
                    paginator?.reset()
                    paginator = null
                    // The all-items filter records the selection and clears the filter view; no
                    // paginator is created, so LoadMoreRequested and RetryClicked do nothing until
                    // another filter is chosen.
                    if (filterId == MarketplaceStorefrontMockData.AllItemsFilterId) {
                        // A fresh StorefrontState supplies the initial label, view flag and page
                        // state, restoring the default storefront.
                        val defaults = StorefrontState()
                        updateState {
                            copy(
                                selectedFilterId = filterId,
                                selectedFilterLabel = defaults.selectedFilterLabel,
                                isFilterView = defaults.isFilterView,
                                allItemsPageState = defaults.allItemsPageState,
                            )
                        }
                    } else {
                        // An id missing from filters gives an empty title rather than failing.
                        val title = currentState.filters
                            .find { filter -> filter.id == filterId }
                            ?.label
                            ?: UiText.EmptyText.EMPTY
                        updateState {
                            copy(
                                selectedFilterId = filterId,
                                selectedFilterLabel = title,
                                isFilterView = true,
                                allItemsPageState = MarketplacePageState(isLoading = true),
                            )
                        }
                        // The lambda captures this filterId, so each page request stays tied to
                        // the filter chosen here.
                        val newPaginator = MarketplaceListPaginator(
                            scope = viewModelScope,
                            loadPage = { page -> MarketplaceStorefrontMockData.loadPage(page, filterId) },
                        )
                        paginator = newPaginator
                        // Each paginator emission replaces allItemsPageState and reapplies the
                        // captured title.
                        collectJob = newPaginator.state
                            .onEach { pageState ->
                                updateState { copy(selectedFilterLabel = title, allItemsPageState = pageState) }
                            }
                            .launchIn(viewModelScope)
                        // Starts loading the first page; its results reach the screen only through
                        // collectJob.
                        newPaginator.loadFirstPage()
                    }
                }
            }

            StorefrontEvent.LoadMoreRequested -> {
                paginator?.loadNextPage()
            }

            is StorefrontEvent.ShelfClicked -> {
                sendAction(StorefrontAction.NavigateToList(event.id))
            }

            is StorefrontEvent.ItemClicked -> {
                sendAction(StorefrontAction.NavigateToDetail(event.id))
            }

            StorefrontEvent.RetryClicked -> {
                paginator?.refresh()
            }

            StorefrontEvent.RefreshClicked -> {
                // Refresh ends any filter paging before reloading home, and the same filter id
                // stays stored in state.
                collectJob?.cancel()
                collectJob = null
                paginator?.reset()
                paginator = null
                updateLoadStatus(LoyaltyLoadStatus.Loading)
                homeJob?.cancel()
                homeJob = viewModelScope.launch {
                    MarketplaceStorefrontMockData.loadHome()
                        .onSuccess { data ->
                            updateState { applyHomeData(data) }
                            updateLoadStatus(LoyaltyLoadStatus.Content)
                        }
                        .onFailure {
                            updateLoadStatus(LoyaltyLoadStatus.Error)
                        }
                }
            }
        }
    }

    /**
     * Keeps the local flow and the hub's marketplace participant in step; both receive every
     * status.
     */
    private fun updateLoadStatus(status: LoyaltyLoadStatus) {
        statusState.value = status
        loadState.setParticipantStatus(LoyaltyLoadParticipant.Marketplace, status)
    }

    /**
     * Cancels and clears the paginator's own job so an in-flight page load stops before the
     * paginator is dropped.
     */
    private fun MarketplaceListPaginator.reset() {
        job?.cancel()
        job = null
    }
}
