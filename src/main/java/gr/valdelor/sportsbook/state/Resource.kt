/*
 * Load outcome: Success and Loading may carry nullable data, while Error carries only an
 * exception.
 */
package gr.valdelor.sportsbook.state

sealed class Resource<out T> {
    data class Success<out T>(val data: T?) : Resource<T>()
    data class Error(val exception: Exception) : Resource<Nothing>()
    data class Loading<out T>(val data: T?) : Resource<T>()
}
