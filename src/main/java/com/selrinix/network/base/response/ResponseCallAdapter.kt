/*
 * Retrofit reads responseType, the Outcome's success type, to choose the body converter. adapt
 * then wraps each raw call so that responses arrive as Outcome values.
 */
package com.selrinix.network.base.response

import com.selrinix.network.utils.Outcome
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

internal class ResponseCallAdapter<T : Any, U : Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, U>
) : CallAdapter<T, Call<Outcome<T, U>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<T>): Call<Outcome<T, U>> =
        NetworkResponseCall(call, errorBodyConverter)
}
