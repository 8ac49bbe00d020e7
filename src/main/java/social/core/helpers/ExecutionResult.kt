package social.core.helpers

import com.selrinix.network.base.NetworkModel

sealed interface ExecutionResult<out T> {
    /**
     * data is nullable, so a Success may carry no payload.
     */
    data class Success<T>(val data : T?): ExecutionResult<T> {
        /** The payload as the result helpers read it. */
        @Suppress("UNCHECKED_CAST")
        val value: T get() = data as T
    }
    data class Error<T> (
        val errorStatus: Int?,
        val errorCode:Int?,
        val errorMessage: String?,
        val errors: List<ExecutionError>
    ): ExecutionResult<T> {
        /**
         * For results without per-item errors, errors is left empty.
         */
        constructor(errorStatus: Int?, errorCode: Int?, errorMessage: String?) :
            this(errorStatus, errorCode, errorMessage, emptyList())
    }
    data class Redirection<T>(val screen: NetworkModel): ExecutionResult<T>

    /**
     * An error as the social error mappers build it: status and type of the first error item, its
     * details, and all items of the response.
     */
    data class ErrorResult<T>(
        val code: Int? = null,
        val subCode: Int? = null,
        val message: String? = null,
        val items: List<SocialItem> = emptyList(),
    ) : ExecutionResult<T> {
        /** The social error type, as the screens compare it with SocialErrorCode. */
        val socialErrorCode: Int? get() = subCode
    }
}
