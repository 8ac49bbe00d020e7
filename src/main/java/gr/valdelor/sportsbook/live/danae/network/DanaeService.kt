/*
 * Declares Retrofit endpoints for live overview, live event, single-event sync, live availability,
 * layout and quick-stats data, each a suspending GET returning an Outcome. All but the quick-stats
 * call take the full request URL and headers from the caller, so the address is built outside this
 * interface; quick stats build the path from an event id and send language and operator as
 * headers.
 */
package gr.valdelor.sportsbook.live.danae.network

import com.selrinix.network.base.response.interceptors.servererror.ServerErrorStatusCodes
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.StatusCode
import com.selrinix.sportsbook.danae.network.model.response.QuickStatsDto
import com.selrinix.sportsbook.network.model.LiveAvailabilitiesDto
import gr.valdelor.sportsbook.models.danae.DanaeLayout
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.EventSync
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Url

interface DanaeService {
    /**
     * The four calls carrying this annotation list ServiceUnavailable as a server error status
     * code; the other four do not.
     */
    @ServerErrorStatusCodes(statusCodes = [StatusCode.ServiceUnavailable])
    @GET
    suspend fun fetchLiveOverview(@Url url: String, @HeaderMap headers: Map<String, String>): Outcome<LiveOverviewState, Unit>

    @GET
    suspend fun fetchLiveOverviewLatest(@Url url: String, @HeaderMap headers: Map<String, String>): Outcome<LiveOverviewState, Unit>

    @ServerErrorStatusCodes(statusCodes = [StatusCode.ServiceUnavailable])
    @GET
    suspend fun fetchLiveEvent(@Url url: String, @HeaderMap headers: Map<String, String>): Outcome<DanaeLiveEventState, Unit>

    @GET
    suspend fun fetchLiveEventLatest(@Url url: String, @HeaderMap headers: Map<String, String>): Outcome<DanaeLiveEventState, Unit>

    @ServerErrorStatusCodes(statusCodes = [StatusCode.ServiceUnavailable])
    @GET
    suspend fun syncSingleDanaeEvent(@Url url: String, @HeaderMap headers: Map<String, String>): Outcome<EventSync, Unit>

    @ServerErrorStatusCodes(statusCodes = [StatusCode.ServiceUnavailable])
    @GET
    suspend fun fetchLiveAvailabilities(@Url url: String, @HeaderMap headers: Map<String, String>): Outcome<LiveAvailabilitiesDto, Unit>

    @GET
    suspend fun fetchLiveLayout(@Url url: String, @HeaderMap headers: Map<String, String>): Outcome<DanaeLayout, Unit>

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's root, with {eventId}
     * replaced by the given id; the Int language and operator are sent as strings.
     */
    @GET("/danae-webapi/api/live/events/{eventId}/stats")
    suspend fun getLiveQuickStats(
        @Path("eventId") eventId: String,
        @Header("X-Language") language: Int,
        @Header("X-Operator") operator: Int
    ): Outcome<QuickStatsDto, Unit>
}
