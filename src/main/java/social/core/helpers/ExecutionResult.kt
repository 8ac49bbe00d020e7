package social.core.helpers

import com.selrinix.network.base.NetworkModel

sealed interface ExecutionResult<out T> {
    /**
     * data is nullable, so a Success may carry no payload.
     */
    data class Success<T>(val data : T?): ExecutionResult<T>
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
}
