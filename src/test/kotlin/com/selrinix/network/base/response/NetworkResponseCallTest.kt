package com.selrinix.network.base.response

import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.network.utils.UnknownFailure
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

class NetworkResponseCallTest {

    data class Bet(val id: String, val stake: Double)
    data class Problem(val code: String, val detail: String)

    interface BetsApi {
        @GET("bet")
        suspend fun bet(): Outcome<Bet, Problem>
    }

    private var answer: (okhttp3.Request) -> Response = { error("no answer") }

    private val api = Retrofit.Builder()
        .baseUrl("https://api.example.test/")
        .client(OkHttpClient.Builder().addInterceptor(Interceptor { answer(it.request()) }).build())
        .addCallAdapterFactory(OutcomeCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(BetsApi::class.java)

    private fun respond(code: Int, message: String, body: String) {
        answer = { request ->
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message(message)
                .body(body.toResponseBody()).build()
        }
    }

    private fun call() = runBlocking { withTimeout(5_000) { api.bet() } }

    @Test
    fun aBodyIsASuccessAndASuccessWithoutBodyAnUnknownFailure() {
        respond(200, "OK", """{"id":"b1","stake":2.5}""")
        assertEquals(SuccessResult(Bet("b1", 2.5)), call())

        respond(204, "No Content", "")
        assertEquals(ErrorResult<Problem>(UnknownFailure("No Content"), null), call())
    }

    @Test
    fun anErrorStatusCarriesItsCodeOnlyWithAReadableErrorBody() {
        respond(422, "Unprocessable", """{"code":"LIMIT","detail":"stake too high"}""")
        val readable = call() as ErrorResult<*>
        val tag = readable.errorType as ApiError
        assertEquals(422 to "Unprocessable", tag.code to tag.message)
        assertEquals(Problem("LIMIT", "stake too high"), readable.errorData)

        respond(500, "Server Error", "")
        assertEquals(ErrorResult<Problem>(UnknownFailure("Server Error"), null), call())
        respond(502, "Bad Gateway", "<html>gateway</html>")
        assertEquals(ErrorResult<Problem>(UnknownFailure("Bad Gateway"), null), call())
    }

    @Test
    fun aFailedCallIsAnErrorResultWithItsException() {
        val thrown = IOException("timeout")
        answer = { throw thrown }

        val failed = call() as ErrorResult<*>
        assertSame(thrown, (failed.errorType as ExceptionFailure).exception)
        assertNull(failed.errorData)
    }
}
