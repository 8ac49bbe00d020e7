/*
 * Tracks page-by-page loading of remote data and publishes each step as a PaginationState in a
 * state flow. fetchData either resets to the starting page or marks a load-more, calls the request
 * function with the current page, and hands the result to updateData. updateData advances the page
 * only on non-null data. A generation counter, bumped on each reset, discards results from
 * requests that started before the latest reset.
 */
package social.core.domain.pagination

import com.selrinix.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import social.core.helpers.ExecutionResult
import social.core.helpers.onError
import social.core.helpers.onSuccess

class SocialPagination<T>(
    val paginationConfig: PaginationConfig,
    val onRequestData: suspend (pageNumber: Int, isInitialLoad: Boolean) -> ExecutionResult<T>,
) {
    private var currentPage: Int = paginationConfig.startingPage

    /**
     * Incremented on every initial load; a response is applied only if this value is unchanged
     * since its request began.
     */
    private var loadGeneration: Int = 0

    private val mutableState: MutableStateFlow<PaginationState<T>> =
        MutableStateFlow(PaginationState.Initialising)

    val state = mutableState

    suspend fun refresh() {
        Logger.logInfo(
            tag = "KaizenPaginationV2",
            message = "Refreshing pagination state and reloading the first page.",
        )
        fetchData(isInitialLoad = true)
    }

    private suspend fun updateData(result: ExecutionResult<T>, isInitialLoad: Boolean) {
        result
            .onSuccess { remoteData ->
                if (remoteData == null) {
                    Logger.logInfo(
                        tag = "KaizenPaginationV2",
                        message = "Received no data; transitioning to EmptyList state."
                    )
                    mutableState.update {
                        PaginationState.EmptyList(isInitialLoad = isInitialLoad)
                    }
                } else {
                    // The page moves forward only on non-null data, so after an empty or failed
                    // result the next load-more asks for the same page again.
                    currentPage++
                    Logger.logInfo(
                        tag = "KaizenPaginationV2",
                        message = "Received data; transitioning to Success state."
                    )
                    mutableState.update {
                        PaginationState.Success(remoteData, isInitialLoad)
                    }
                }
            }
            .onError { statusCode, errorCode, errorMessage ->
                mutableState.update {
                    PaginationState.Error(isInitialLoad, status = statusCode, code = errorCode, message = errorMessage)
                }
            }
    }

    suspend fun fetchData(isInitialLoad: Boolean) {
        // Only a load-more is skipped while another is pending; an initial load always proceeds.
        if (!isInitialLoad && mutableState.value == PaginationState.LoadingMore) {
            Logger.logInfo(
                tag = "KaizenPaginationV2",
                message = "Skipping fetch: an ongoing data-fetch operation is already in progress."
            )
            return
        }

        if (isInitialLoad) {
            /**
             * Reset to initial state and reload to the first page.
             */
            Logger.logInfo(
                tag = "KaizenPaginationV2",
                message = "Resetting to initial state and fetching the first page."
            )
            // For example, with startingPage 1 after three successful pages, currentPage goes from
            // 4 back to 1.
            currentPage = paginationConfig.startingPage
            loadGeneration++
            mutableState.update {
                PaginationState.Initialising
            }
        }

        Logger.logInfo(
            tag = "KaizenPaginationV2",
            message = "Fetching data for page: $currentPage."
        )

        if (!isInitialLoad) {
            // Mark that a load-more operation is in progress.
            mutableState.update {
                PaginationState.LoadingMore
            }
        }

        // Captured before the suspending call; if a reset runs in the meantime it bumps
        // loadGeneration, and this stale result is dropped without touching state or currentPage.
        val generation = loadGeneration
        onRequestData(currentPage, isInitialLoad)
            .also { executionResult ->
                if (generation == loadGeneration) {
                    updateData(executionResult, isInitialLoad)
                }
            }
    }

}
