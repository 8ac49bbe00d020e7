/*
 * Models a request's states: idle, loading, a response with data, an error or an empty result.
 * Because it is sealed, when checks can be exhaustive.
 */
package copilot.data.helpers

sealed interface RequestResult<out D, out E : Throwable> {

    object Idle : RequestResult<Nothing, Nothing>

    object Loading : RequestResult<Nothing, Nothing>

    data class ReceivedResponse<D>(val data: D) : RequestResult<D, Nothing>

    data class Error(val exception: Throwable) : RequestResult<Nothing, Throwable>

    object Empty : RequestResult<Nothing, Nothing>
}
