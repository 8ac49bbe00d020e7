/*
 * Callback helpers for ExecutionResult: each tests the result's subtype and runs its lambda only
 * on a match. All but onBothSuccess return the receiver through apply, so result.onSuccess {
 * }.onError { } chains. The lambdas are suspend function types, so they may call suspending code.
 */
@file:JvmName("ExecutionResultKt")

package social.core.helpers

import com.selrinix.network.base.NetworkModel
import social.core.helpers.ExecutionResult.ErrorResult
import social.core.helpers.ExecutionResult.Redirection
import social.core.helpers.ExecutionResult.Success

suspend inline fun <T> ExecutionResult<T>.onSuccess(
    onSuccess: suspend (value: T) -> Unit
): ExecutionResult<T> = apply {
    if (this is Success) {
        onSuccess(value)
    }
}

suspend inline fun <T> ExecutionResult<T>.onError(
    onError: suspend (code: Int?, subCode: Int?, message: String?) -> Unit
): ExecutionResult<T> = apply {
    // Both error shapes reach one callback: for Error, errorStatus is passed as code and errorCode
    // as subCode.
    if (this is ErrorResult) {
        onError(code, subCode, message)
    } else if (this is ExecutionResult.Error) {
        onError(errorStatus, errorCode, errorMessage)
    }
}


suspend inline fun ExecutionResult<*>.onErrors(
    onError: suspend (items: Collection<SocialItem?>) -> Unit
): ExecutionResult<*> = apply {
    // Only ErrorResult is handled here; an Error result skips the callback.
    if (this is ErrorResult) {
        // Without listed items, report the single error as one item
        val multipleItems = items.takeIf { it.isNotEmpty() } ?: listOf(
            SocialItem(
                code,
                subCode,
                message
            )
        )
        onError(multipleItems)
    }
}

suspend inline fun <T> ExecutionResult<T>.onRedirection(
    onExceptionThrow: suspend (networkModel: NetworkModel) -> Unit
): ExecutionResult<T> = apply {
    if (this is Redirection) {
        onExceptionThrow(screen)
    }
}

suspend inline fun <T, N> ExecutionResult<T>.onBothSuccess(
    other: ExecutionResult<N>,
    action: suspend (T, N) -> Unit
) {
    // If either result is not a Success nothing runs, and no error path is reported.
    if (this is Success && other is Success) {
        action(value, other.value)
    }
}
