/*
 * Accumulated items plus the loading, end-of-list and error flags that observers read.
 */
package common.pagination

data class PaginatorState<out T>(
    val items: List<T> = emptyList(),
    val isLoading: Boolean = false,
    val isInitialLoad: Boolean = true,
    val endReached: Boolean = false,
    val error: Throwable? = null
)
