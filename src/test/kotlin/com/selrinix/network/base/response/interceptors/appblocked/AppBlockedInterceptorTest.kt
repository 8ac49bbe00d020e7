package com.selrinix.network.base.response.interceptors.appblocked

import java.util.Optional
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

class AppBlockedInterceptorTest {

    interface OffersApi {
        @GET("offers")
        fun fetchOffers(): Call<ResponseBody>
    }

    private val reached = mutableListOf<String>()

    // The server's edge: answers every request that gets past the interceptor.
    private val server = Interceptor { chain ->
        reached += chain.request().url.toString()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("{}".toResponseBody()).build()
    }

    private fun client(state: Optional<AppBlockedChecker>) =
        OkHttpClient.Builder().addInterceptor(AppBlockedInterceptor(state)).addInterceptor(server).build()

    private fun api(state: Optional<AppBlockedChecker>) =
        Retrofit.Builder().baseUrl("https://api.example/").client(client(state)).build().create(OffersApi::class.java)

    private fun blocked(value: Boolean): Optional<AppBlockedChecker> = Optional.of(AppBlockedChecker { value })

    @Test
    fun aBlockedAppDropsTheServiceCallNamingItsMethod() {
        try {
            api(blocked(true)).fetchOffers().execute()
            fail("the call went through")
        } catch (e: AppBlockedException) {
            assertEquals("Request dropped while the app is blocked: OffersApi.fetchOffers", e.message)
        }
        assertEquals(emptyList<String>(), reached)
    }

    @Test
    fun aBlockedAppDropsARequestBuiltOutsideRetrofitAsUnknown() {
        try {
            client(blocked(true)).newCall(Request.Builder().url("https://api.example/ping").build()).execute()
            fail("the call went through")
        } catch (e: AppBlockedException) {
            assertEquals("Request dropped while the app is blocked: unknown", e.message)
        }
        assertEquals(emptyList<String>(), reached)
    }

    @Test
    fun withoutABlockOrABlockStateTheCallGoesThrough() {
        assertEquals(200, api(blocked(false)).fetchOffers().execute().code())
        assertEquals(200, api(Optional.empty()).fetchOffers().execute().code())
        assertEquals(listOf("https://api.example/offers", "https://api.example/offers"), reached)
    }
}
