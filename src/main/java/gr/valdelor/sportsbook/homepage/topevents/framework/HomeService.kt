/*
 * Declares a Retrofit GET call for top events, sent to a caller-supplied relative path and
 * filtered by an optional sport id.
 */
package gr.valdelor.sportsbook.homepage.topevents.framework

import com.selrinix.sportsbook.network.model.TopEventsResponseDto
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeService {

    /**
     * Because encoded = true, path is sent as is, so its slashes stay path separators; a null
     * sportId leaves the query parameter out.
     */
    @GET("{path}")
    suspend fun getTopEvents(
        @Path(value = "path", encoded = true) path: String,
        @Query("sportId") sportId: String?,
        @Header("X-ResourceVersion") resourceVersion: String
    ): TopEventsResponseDto?
}
