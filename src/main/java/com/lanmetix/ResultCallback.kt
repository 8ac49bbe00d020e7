package com.lanmetix

import com.lanmetix.utils.ResultWrapper

/** Receives the outcome of an asynchronous client call: a value, or the error that stopped it. */
interface ResultCallback<T> {
    fun onResult(result: ResultWrapper<T>)
}
