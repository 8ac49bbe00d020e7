/*
 * Wraps a SocialPagination so callers can start loads without suspending: each public call
 * launches a coroutine in the given scope, and every state the pagination emits is forwarded to
 * the change handler.
 */
package social.core.domain.pagination

import kotlinx.coroutines.CoroutineScope
import gr.valdelor.sportsbook.betcopilot.ui.components.PaginatedStateHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import social.core.helpers.ExecutionResult

class PaginationHelper<T>(
    private val scope: CoroutineScope,
    config: PaginationConfig,
    private val onFetch: suspend (Int, Boolean) -> ExecutionResult<T>,
    onStateChange: PaginatedStateHandler
) {
    private val pagination: SocialPagination<T> = SocialPagination(config, onFetch)

    /**
     * Collection runs in the same scope, so forwarding stops when that scope is cancelled.
     */
    init {
        pagination.state
            .onEach { state ->
                onStateChange(state)
            }
            .launchIn(scope)
    }

    fun loadInitial() {
        scope.launch {
            pagination.fetchData(isInitialLoad = true)
        }
    }

    fun loadMore() {
        scope.launch {
            pagination.fetchData(isInitialLoad = false)
        }
    }

    fun refresh() {
        scope.launch {
            pagination.refresh()
        }
    }
}
