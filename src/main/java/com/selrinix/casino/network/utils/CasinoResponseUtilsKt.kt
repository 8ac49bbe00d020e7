package com.selrinix.casino.network.utils

import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.network.utils.UnknownFailure

// A successful response without data is turned into an error
fun <T> Outcome<BaseResponseDto<T>, Unit>.toDataResult(): Outcome<T, Unit> =
    when (this) {
        is SuccessResult -> {
            // Only a null data field turns into an error; the failure carries no response value.
            data.data?.let { SuccessResult(it) }
                ?: ErrorResult(UnknownFailure("Casino response has no data"), null)
        }

        is ErrorResult -> this
    }

// A successful response without data falls back to the value from default
inline fun <T : Any> Outcome<BaseResponseDto<T>, Unit>.toDataResultOrDefault(default: () -> T): Outcome<T, Unit> =
    when (this) {
        is SuccessResult -> SuccessResult(data.data ?: default())
        is ErrorResult -> this
    }
