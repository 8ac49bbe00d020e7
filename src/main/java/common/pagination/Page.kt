/*
 * One loaded chunk: items, next-chunk key, more-flag and any error.
 */
package common.pagination

data class Page<out K, out T>(
    val items: List<T> = emptyList(),
    val nextKey: K? = null,
    val hasMore: Boolean = false,
    val error: Throwable? = null
)
