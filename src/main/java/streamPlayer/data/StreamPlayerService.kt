/*
 * Declares the Retrofit endpoints for fetching streams, posting raw data and fetching highlights.
 * Each is a suspend call that returns an Outcome pairing a response type with RequestErrorDto.
 * Every endpoint takes X-ResourceVersion and Cache-Control headers from the caller, and
 * postRawDataFlow fills them with fixed values.
 */
package streamPlayer.data

import com.selrinix.network.base.response.interceptors.servererror.ServerErrorStatusCodes
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.StatusCode
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import streamPlayer.domain.models.dto.HighlightDetailsDto
import streamPlayer.domain.models.dto.HighlightsDto
import streamPlayer.domain.models.dto.PostRawDataDto
import streamPlayer.domain.models.dto.PostRawDataParamsDto
import streamPlayer.domain.models.dto.RequestErrorDto
import streamPlayer.domain.models.dto.StreamDto

/**
 * Forbidden status codes on these endpoints are flagged through the ServerErrorStatusCodes annotation.
 */
@ServerErrorStatusCodes(statusCodes = [StatusCode.Forbidden])
interface StreamPlayerService {
    /**
     * customIpAddress and clientIpMetadata are nullable, and Retrofit leaves a query parameter out
     * of the URL when its value is null. The mobile flag is sent as true or false.
     */
    @GET("/gwapi/streams/streams/{eventId}")
    suspend fun getStream(
        @Path("eventId") eventId: String,
        @Header("X-ResourceVersion") resourceVersion: String,
        @Header("Cache-Control") cacheControl: String,
        @Query("mobile") mobile: Boolean,
        @Query("customIpAddress") customIpAddress: String?,
        @Query("clientIpMetadata") clientIpMetadata: String?,
    ): Outcome<StreamDto, RequestErrorDto>

    /**
     * This stream lookup uses an /api path rather than /gwapi. Its success body is typed Any, so
     * callers get no typed DTO and must inspect the value themselves.
     */
    @GET("/api/stream/getstream/{eventId}")
    suspend fun getStreamLegacy(
        @Path("eventId") eventId: String,
        @Header("X-ResourceVersion") resourceVersion: String,
        @Header("Cache-Control") cacheControl: String,
        @Query("customIpAddress") customIpAddress: String?,
    ): Outcome<Any, RequestErrorDto>

    @POST("")
    suspend fun postRawData(
        @Url url: String,
        @Body params: PostRawDataParamsDto,
        @Header("X-ResourceVersion") resourceVersion: String,
        @Header("Cache-Control") cacheControl: String,
    ): Outcome<PostRawDataDto, RequestErrorDto>

    /**
     * Lists the highlights for one event and one provider. Both filters go in the query, and
     * providerId is sent under the name provider.
     */
    @GET("/gwapi/streams/highlights/available")
    suspend fun getHighlights(
        @Header("X-ResourceVersion") resourceVersion: String,
        @Header("Cache-Control") cacheControl: String,
        @Query("eventId") eventId: String,
        @Query("provider") providerId: Int,
    ): Outcome<HighlightsDto, RequestErrorDto>

    /**
     * Fetches a single highlight, with its id placed in the path rather than the query.
     */
    @GET("/gwapi/streams/highlights/gethighlight/{highlightId}")
    suspend fun getHighlightDetails(
        @Path("highlightId") highlightId: String,
        @Header("X-ResourceVersion") resourceVersion: String,
        @Header("Cache-Control") cacheControl: String,
    ): Outcome<HighlightDetailsDto, RequestErrorDto>
}
