/*
 * Retrofit sends a GET to the given relative path, resolved against its base URL, with eventId
 * appended as a query parameter.
 */
package com.selrinix.sportsbook.stararena.network.service

import com.selrinix.sportsbook.stararena.network.model.response.StarArenaDetailsResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface StarArenaApiService {
    @GET
    suspend fun getStarArenaDetails(
        @Url path: String,
        @Query("eventId") eventId: String,
    ): StarArenaDetailsResponse
}
