/*
 * Wraps a Retrofit call so that every result reaches the callback as a successful Response
 * carrying an Outcome. A 2xx response with a body becomes SuccessResult. An error response becomes
 * ErrorResult with ApiError when its body converts, and UnknownFailure otherwise. A thrown failure
 * becomes ExceptionFailure. Only enqueue is supported, while cancel, clone, request and timeout
 * pass through to the delegate.
 */
package com.selrinix.network.base.response

import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.network.utils.UnknownFailure
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * The delegate produces the raw success body of type T, and errorConverter turns a non-2xx body
 * into U.
 */
internal class NetworkResponseCall<T : Any, U : Any>(
    private val delegate: Call<T>,
    private val errorConverter: Converter<ResponseBody, U>
) : Call<Outcome<T, U>> {
    override fun enqueue(callback: Callback<Outcome<T, U>>) {
        return delegate.enqueue(
            object : Callback<T> {
                // Every branch calls callback.onResponse, so callers of this wrapper never receive
                // onFailure.
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    val code = response.code()
                    val error = response.errorBody()
                    val message = response.message()
                    // isSuccessful covers codes 200 to 299. For example, a 204 has no body and so
                    // lands in the UnknownFailure branch with the status message.
                    if (response.isSuccessful) {
                        if (body != null) {
                            callback.onResponse(
                                this@NetworkResponseCall,
                                Response.success(SuccessResult(body))
                            )
                        } else {
                            // A successful response without a body is reported as a generic failure
                            callback.onResponse(
                                this@NetworkResponseCall,
                                Response.success(
                                    ErrorResult<U>(
                                        UnknownFailure(message),
                                        null
                                    )
                                )
                            )
                        }
                    } else {
                        // The error body may be null or empty and must be checked
                        val errorBody = if (error != null && error.contentLength() != 0L) {
                            // A body that cannot be converted is treated as missing
                            try {
                                // Conversion is still attempted when contentLength is -1, meaning
                                // the length is unknown; only an explicit 0 skips it. A converter
                                // exception, such as one from a body that does not parse, becomes
                                // null and leads to UnknownFailure.
                                errorConverter.convert(error)
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            // We have a problem which isn't a regular error
                            null
                        }
                        // Example: a 404 whose body converts gives ErrorResult(ApiError(404,
                        // message), body). A 500 with an empty body gives
                        // ErrorResult(UnknownFailure(message), null).
                        if (errorBody != null) {
                            callback.onResponse(
                                this@NetworkResponseCall,
                                Response.success(
                                    ErrorResult<U>(
                                        ApiError(
                                            code,
                                            message
                                        ),
                                        errorBody
                                    )
                                )
                            )
                        } else {
                            // We got some other problem
                            callback.onResponse(
                                this@NetworkResponseCall,
                                Response.success(
                                    ErrorResult<U>(
                                        UnknownFailure(
                                            message
                                        ),
                                        null
                                    )
                                )
                            )
                        }
                    }
                }

                // Transport failures such as I/O errors arrive here and are wrapped as
                // ExceptionFailure instead of being passed on as failures.
                override fun onFailure(call: Call<T>, throwable: Throwable) {
                    callback.onResponse(
                        this@NetworkResponseCall,
                        Response.success(ErrorResult<U>(ExceptionFailure(throwable), null))
                    )
                }
            }
        )
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    /**
     * Clones the delegate so the copy can be enqueued on its own, with the same error converter.
     */
    override fun clone(): Call<Outcome<T, U>> {
        return NetworkResponseCall(delegate.clone(), errorConverter)
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun cancel() {
        delegate.cancel()
    }

    /**
     * Synchronous execution is rejected, so this wrapper works only through enqueue, which is the
     * path Retrofit's suspend-function support uses.
     */
    override fun execute(): Response<Outcome<T, U>> =
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
