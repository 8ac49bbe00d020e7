/*
 * Declares the Retrofit HTTP endpoints for paging through replay events and for controlling
 * broadcasts. Every method is a suspend function, so callers must run it inside a coroutine.
 * Methods that return a body type throw on a non-2xx reply, while enableBroadcastMode returns the
 * raw Response so the caller checks the status itself.
 */
package com.selrinix.sportsbook.replay.network.service

import com.selrinix.sportsbook.replay.network.model.response.BroadcastModeRequestDto
import com.selrinix.sportsbook.replay.network.model.response.BroadcastStartRequestDto
import com.selrinix.sportsbook.replay.network.model.response.ReplayEventsResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReplayEventsService {

    /**
     * A null sportName makes Retrofit leave that query parameter out of the request.
     */
    @GET("api/replay/events")
    suspend fun getEvents(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize")   pageSize:   Int,
        @Query("sportName")  sportName:  String?
    ): ReplayEventsResponseDto

    /** Starts a broadcast. */
    @POST("api/broadcast/start")
    suspend fun startBroadcast(@Body body: BroadcastStartRequestDto): Any

    /** Returns the current status of a broadcast. */
    @GET("api/broadcast/status/{eventId}")
    suspend fun getBroadcastStatus(@Path("eventId") eventId: String): Any

    /** Enables broadcast mode. */
    @POST("api/broadcast/mode/enable")
    suspend fun enableBroadcastMode(@Body body: BroadcastModeRequestDto): Response<Unit>
}
