package social.core.helpers

import com.selrinix.network.base.NetworkModel
import com.selrinix.network.utils.Outcome

/**
 * Entry points the repositories call on a service outcome; each maps the success body, gives the
 * error body to the redirection intercept and then to the optional error mapper, as
 * toExecutionResult does.
 */
suspend inline fun <T, Error, Model> Outcome<T, Error>.handleResponse(
    crossinline success: suspend (T) -> Model,
    noinline errorMapper: suspend (Error) -> NetworkModel?,
    noinline errorModelMapper: (suspend (Error) -> ExecutionResult<Model>?)? = null,
): ExecutionResult<Model> = toExecutionResult(success, errorMapper, errorModelMapper)

suspend inline fun <T, Error, Model> Outcome<T, Error>.handleNetworkResponse(
    crossinline mapSuccess: suspend (T) -> Model,
    noinline mapRedirection: suspend (Error) -> NetworkModel?,
    noinline mapError: (suspend (Error) -> ExecutionResult<Model>?)? = null,
): ExecutionResult<Model> = toExecutionResult(mapSuccess, mapRedirection, mapError)

suspend inline fun <T, Error, Model> Outcome<T, Error>.handleOutcome(
    crossinline onSuccess: suspend (T) -> Model,
    noinline onRedirect: suspend (Error) -> NetworkModel?,
    noinline onApiFailure: (suspend (Error) -> ExecutionResult<Model>?)? = null,
): ExecutionResult<Model> = toExecutionResult(onSuccess, onRedirect, onApiFailure)

/** The same, with the outcome passed first instead of as receiver. */
@JvmName("handleNetworkResponseOf")
suspend inline fun <T, Error, Model> handleNetworkResponse(
    response: Outcome<T, Error>,
    crossinline successMapping: suspend (T) -> Model,
    noinline errorMapping: suspend (Error) -> NetworkModel?,
    noinline onHttpException: (suspend (Error) -> ExecutionResult<Model>?)?,
): ExecutionResult<Model> = response.toExecutionResult(successMapping, errorMapping, onHttpException)

@JvmName("handleOutcomeOf")
suspend inline fun <T, Error, Model> handleOutcome(
    outcome: Outcome<T, Error>,
    crossinline onSuccess: suspend (T) -> Model,
    noinline onNext: suspend (Error) -> NetworkModel?,
    noinline onError: (suspend (Error) -> ExecutionResult<Model>?)?,
): ExecutionResult<Model> = outcome.toExecutionResult(onSuccess, onNext, onError)
