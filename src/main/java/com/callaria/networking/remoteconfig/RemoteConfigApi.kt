/*
 * Declares a Retrofit GET call that takes the full remote-config URL for each call and returns the
 * raw Response.
 */
package com.callaria.networking.remoteconfig

import com.callaria.networking.dto.response.RemoteConfigResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface RemoteConfigApi {
    @GET
    suspend fun fetchRemoteConfig(
        @Url url: String,
    ): Response<RemoteConfigResponse?>
}
