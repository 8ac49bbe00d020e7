/*
 * Lets Retrofit service methods declared to return Call<Outcome<S, E>>, including suspend
 * functions returning Outcome<S, E>, use ResponseCallAdapter. That adapter wraps each call in
 * NetworkResponseCall.
 */
package com.selrinix.network.base.response

import com.selrinix.network.utils.Outcome
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A CallAdapter Factory for use with Retrofit
 *
 * ```
 * Foo:
 * Call<Outcome<T, E>> -> Outcome.SuccessResult<Foo>
 * Call<Outcome<T, E>> -> Outcome.ErrorResult<E>
 * ```
 */
class OutcomeCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Returns null for any other return type so that Retrofit tries its other adapter factories. A
     * raw, unparameterized Call or Outcome fails a check and throws IllegalStateException instead.
     */
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (Call::class.java != getRawType(returnType)) {
            return null
        }

        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<Outcome<Foo>> or Call<Outcome<out Foo>>"
        }

        val responseType = getParameterUpperBound(0, returnType)

        if (getRawType(responseType) != Outcome::class.java) {
            // If its not Outcome<, the handler is not for this factory
            return null
        }

        check(responseType is ParameterizedType) {
            "response type must be parameterized as Outcome<Foo> or Outcome<out Foo>"
        }

        val successBodyType = getParameterUpperBound(0, responseType)
        val errorBodyType = getParameterUpperBound(1, responseType)

        // The error converter is looked up among Retrofit's registered converters for the
        // Outcome's second type argument, so E must be a type one of them can read.
        val errorBodyConverter =
            retrofit.nextResponseBodyConverter<Any>(null, errorBodyType, annotations)

        return ResponseCallAdapter<Any, Any>(successBodyType, errorBodyConverter)
    }
}
