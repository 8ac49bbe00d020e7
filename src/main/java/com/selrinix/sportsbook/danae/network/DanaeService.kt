/*
 * Retrofit interface whose suspend functions each issue a GET and return an Outcome wrapping the
 * parsed DTO, with Unit as the error type. Most calls take a full URL and a header map from the
 * caller, so endpoint paths and headers are chosen outside this interface. Only the quick-stats
 * call builds its own path from a fixed template.
 */
package com.selrinix.sportsbook.danae.network

import com.selrinix.network.utils.Outcome
import com.selrinix.sportsbook.danae.network.model.response.DanaeEventSyncDto
import com.selrinix.sportsbook.danae.network.model.response.DanaeLayoutDto
import com.selrinix.sportsbook.danae.network.model.response.DanaeLiveEventStateDto
import com.selrinix.sportsbook.danae.network.model.response.DanaeLiveOverviewStateDto
import com.selrinix.sportsbook.danae.network.model.response.QuickStatsDto
import com.selrinix.sportsbook.network.model.LiveAvailabilitiesDto

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Retrofit2 interface for the Danae live layout, event and overview endpoints.
 */
interface DanaeService {

    // Live Layout
    @GET
    suspend fun fetchLiveLayout(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Outcome<DanaeLayoutDto, Unit>

    // Event
    @GET
    suspend fun fetchLiveEvent(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ):  Outcome<DanaeLiveEventStateDto, Unit>

    // Live
    @GET
    suspend fun fetchLiveEventLatest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ):  Outcome<DanaeLiveEventStateDto, Unit>

    /**
     * Uses the same URL-plus-headers form as the live event calls, but the response parses into
     * the shared LiveAvailabilitiesDto.
     */
    @GET
    suspend fun fetchLiveAvailabilities(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ):  Outcome<LiveAvailabilitiesDto, Unit>

    @GET
    suspend fun fetchLiveOverview(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ):  Outcome<DanaeLiveOverviewStateDto, Unit>

    @GET
    suspend fun fetchLiveOverviewLatest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ):  Outcome<DanaeLiveOverviewStateDto, Unit>

    @GET
    suspend fun syncSingleDanaeEvent(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Outcome<DanaeEventSyncDto, Unit>

    /**
     * The event id fills the {eventId} segment, and the leading slash makes the path resolve from
     * the base URL's host root. Language and operator are sent as integer headers, which Retrofit
     * converts to strings.
     */
    @GET("/danae-webapi/api/live/events/{eventId}/stats")
    suspend fun getLiveQuickStats(
        @Path("eventId") eventId: String,
        @Header("X-Language") language: Int,
        @Header("X-Operator") operator: Int
    ): Outcome<QuickStatsDto, Unit>
}
