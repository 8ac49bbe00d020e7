@file:JvmMultifileClass
@file:JvmName("ExtensionsKt")

package common.helpers.extensions

import com.selrinix.network.states.ResultState
import com.selrinix.utils.exceptions.NullDataException

fun <T> Result.Companion.toSuccessResult(data: T?): ResultState<T> {
    // A null payload becomes an error state carrying NullDataException, so callers never receive a
    // success with null data.
    return data?.let {
        ResultState.SuccessState(data)
    } ?: toFailureResult(NullDataException())
}

fun <T> Result.Companion.toFailureResult(exception: Exception): ResultState.ErrorState<T> {
    return ResultState.ErrorState(exception)
}
