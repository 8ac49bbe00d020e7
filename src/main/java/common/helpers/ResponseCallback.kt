package common.helpers

/**
 * The user helper's login callbacks under the name it gives them: a callback with one result,
 * which is the app's ResultCallbackTask.
 */
typealias ResponseCallback<T> = ResultCallbackTask<T>

/**
 * Builds a ResponseCallback from a block, so callers can pass a lambda as to a SAM constructor.
 */
fun <T> ResponseCallback(block: (T) -> Unit): ResultCallbackTask<T> =
    object : ResultCallbackTask<T>() {
        override fun onResult(result: T) = block(result)
    }
