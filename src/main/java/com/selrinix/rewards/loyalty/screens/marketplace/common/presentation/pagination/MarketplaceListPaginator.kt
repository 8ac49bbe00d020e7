/*
 * Loads a marketplace list page by page through the supplied loadPage function and publishes the
 * result as a PageState flow. loadFirstPage resets to Loading and fetches page 1. Once content
 * exists, loadNextPage appends later pages, and refresh retries whichever step last failed. The
 * footer acts as a guard: a next-page fetch starts only while it is Hidden, and it becomes Loading
 * during the fetch and Error after a failure. Fetches run in the caller's scope, and page holds
 * the number of the next page to request.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.pagination

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.ListLoadState
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceListPage
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.PageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MarketplaceListPaginator(
    private val scope: CoroutineScope,
    private val loadPage: suspend (page: Int) -> Result<MarketplaceListPage>,
) {
    /**
     * Starts as Loading, so collectors show a loading screen before the first fetch finishes.
     */
    private val mutableState = MutableStateFlow<PageState>(PageState.Loading)
    val state: StateFlow<PageState> = mutableState.asStateFlow()

    internal var job: Job? = null
    /**
     * Holds the next page loadNextPage will request; it becomes 2 after the first page succeeds
     * and grows by one with each appended page.
     */
    private var page = 1

    fun loadFirstPage() {
        // Cancelling the earlier fetch stops a stale result from overwriting the fresh reload.
        job?.cancel()
        page = 1

        mutableState.value = PageState.Loading
        job = scope.launch {
            loadPage(FIRST_PAGE).onSuccess { result ->
                page = SECOND_PAGE
                mutableState.value = PageState.Content(
                    items = result.items,
                    itemCount = result.itemCount,
                    footer = if (result.hasNextPage) ListLoadState.HiddenState.INSTANCE else ListLoadState.EndReached.INSTANCE,
                    hasNextPage = result.hasNextPage,
                )
            }.onFailure {
                mutableState.value = PageState.Error
            }
        }
    }

    fun loadNextPage() {
        val content = mutableState.value as? PageState.Content ?: return
        // Blocks duplicate requests: once a fetch sets the footer to Loading, or a failure sets it
        // to Error, later calls return until the footer is Hidden again.
        if (!content.hasNextPage || content.footer != ListLoadState.HiddenState.INSTANCE) return

        // The type is checked again inside update because the state may have changed since the
        // read above.
        mutableState.update { state ->
            if (state is PageState.Content) state.withFooter(ListLoadState.LoadingState.INSTANCE) else state
        }
        job = scope.launch {
            // Example: after page 1 loads, page is 2, so this requests page 2 and moves page to 3
            // on success.
            loadPage(page).onSuccess { result ->
                page++
                mutableState.update { state ->
                    if (state is PageState.Content) {
                        PageState.Content.create(
                            items = ArrayList(state.items + result.items),
                            itemCount = result.itemCount,
                            footer = if (result.hasNextPage) ListLoadState.HiddenState.INSTANCE else ListLoadState.EndReached.INSTANCE,
                            hasNextPage = result.hasNextPage,
                        )
                    } else {
                        state
                    }
                }
            }.onFailure {
                // A failure keeps the loaded items and swaps only the footer, so the list stays
                // visible with an error row.
                mutableState.update { state ->
                    if (state is PageState.Content) {
                        state.withFooter(ListLoadState.ErrorState.INSTANCE)
                    } else {
                        state
                    }
                }
            }
        }
    }

    fun refresh() {
        when (val state = mutableState.value) {
            // From a full-screen error, retry from page 1.
            PageState.Error -> loadFirstPage()

            is PageState.Content -> when (state.footer) {
                // Retry the next page that failed to load.
                ListLoadState.ErrorState.INSTANCE -> {
                    // The footer must be Hidden again, or the guard in loadNextPage would reject
                    // this retry.
                    mutableState.update { currentState ->
                        if (currentState is PageState.Content) {
                            currentState.withFooter(ListLoadState.HiddenState.INSTANCE)
                        } else {
                            currentState
                        }
                    }
                    loadNextPage()
                }

                // Nothing to retry.
                else -> Unit
            }

            // A fetch is already running, so nothing new is started.
            PageState.Loading -> Unit
        }
    }

    private companion object {
        const val FIRST_PAGE = 1
        const val SECOND_PAGE = 2
    }
}
