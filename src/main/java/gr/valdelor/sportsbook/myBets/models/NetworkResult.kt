/*
 * Typed outcome of a network call: either success with non-null data, or an exception with
 * optional error data.
 */
package gr.valdelor.sportsbook.myBets.models

sealed interface NetworkResult<out T, out E> {
    data class Success<T : Any>(
        val data: T
    ) : NetworkResult<T, Nothing>

    data class Error<E>(
        val exception: Exception,
        val data: E?
    ) : NetworkResult<Nothing, E>
}
