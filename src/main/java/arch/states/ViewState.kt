/*
 * Models a loading, failed or successful result; Success data may be null.
 */
package arch.states

sealed class ViewState<out T> {
    data class Loading(val msg: String = "") : ViewState<Nothing>()
    data class Error(val exception: Exception) : ViewState<Nothing>()
    data class Success<T>(val data: T?) : ViewState<T>()
}
