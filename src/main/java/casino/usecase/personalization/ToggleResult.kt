/*
 * Models the outcome of a personalization call: a success carrying the server's flag, which may be
 * false, or a failure carrying an exception.
 */
package casino.usecase.personalization

sealed interface ToggleResult {
    data class SuccessResult(val success: kotlin.Boolean) : ToggleResult {
        override fun toString(): String = "Success(success=$success)"
    }

    data class ErrorResult(val exception: kotlin.Exception) : ToggleResult {
        override fun toString(): String = "Error(exception=$exception)"
    }
}
