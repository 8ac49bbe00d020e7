/*
 * Loads keyed pages through the supplied suspend function on the given scope and publishes the
 * accumulated results as a state flow. A null key replaces the items; any other key appends. Each
 * load cancels the previous job, and the nextKey of the last successful page feeds loadNextPage
 * and retry.
 */
package common.pagination

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class Paginator<K, T : Any>(
    private val scope: CoroutineScope,
    private val onLoad: suspend (K?) -> Page<K, T>,
) {
    private val mutableState = MutableStateFlow(PaginatorState<T>())
    private var nextKey: K? = null
    private var loadJob: Job? = null

    val state: StateFlow<PaginatorState<T>> = mutableState.asStateFlow()


    fun load(key: K? = null) {
        val isFirstPage = key == null
        loadJob?.cancel()
        // Started lazily so that loadJob is assigned before the coroutine body runs
        scope.launch(start = CoroutineStart.LAZY) {
            mutableState.update {
                it.copy(
                    isLoading = true,
                    isInitialLoad = isFirstPage,
                    error = null
                )
            }

            try {
                val page = onLoad(key)
                // Drops the page if a newer load cancelled this job while onLoad was suspended.
                ensureActive()
                if (page.error == null) {
                    applyPage(page = page, previousKey = key)
                } else {
                    // Rethrows cancellation so the job ends cancelled instead of showing an error.
                    if (page.error is CancellationException) throw page.error
                    mutableState.update {
                        it.copy(isLoading = false, error = page.error)
                    }
                }
            } finally {
                // Only the current job clears isLoading, so a replaced job cannot reset a newer
                // load's flag.
                if (loadJob === coroutineContext[Job]) {
                    mutableState.update { it.copy(isLoading = false) }
                }
            }
        }.also { loadJob = it }.start()
    }

    fun loadNextPage(){
        val current = mutableState.value
        // Skips during an active load, after the end, or after an error, which retry clears.
        val couldLoadNext = loadJob?.isActive != true &&
                !current.endReached &&
                current.error == null
        if (!couldLoadNext) return

        load(key = nextKey)
    }

    fun retry() {
        val isLoading = loadJob?.isActive == true
        if (isLoading || mutableState.value.error == null) return
        load(key = nextKey)
    }

    /**
     * The end is reached when hasMore is false, no key follows, or the key repeats, e.g. key 3
     * returning nextKey 3.
     */
    private fun applyPage(page: Page<K, T>, previousKey: K?) {
        nextKey = page.nextKey
        mutableState.update { current ->
            current.copy(
                isLoading = false,
                items = if (previousKey == null) page.items else current.items + page.items,
                endReached = !page.hasMore || page.nextKey == null || page.nextKey == previousKey
            )
        }
    }
}
