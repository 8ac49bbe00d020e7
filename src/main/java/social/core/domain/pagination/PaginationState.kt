/*
 * Sealed set of states for a paged load; the cases without data extend PaginationState<Nothing>,
 * which the out variance lets stand in for any PaginationState<T>.
 */
package social.core.domain.pagination

sealed class PaginationState<out T> {
    data object Initialising : PaginationState<Nothing>()
    data class Success<T>(val data: T, val isInitialLoad: Boolean) : PaginationState<T>()
    data object LoadingMore : PaginationState<Nothing>()
    data class Error(
        val isInitialLoad: Boolean,
        val status: Int?,
        val code: Int?,
        val message: String?
    ) : PaginationState<Nothing>()

    /**
     * hasNextPage is false unless given.
     */
    data class EmptyList(val hasNextPage: Boolean = false, val isInitialLoad: Boolean) : PaginationState<Nothing>()
}
