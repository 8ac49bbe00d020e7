/*
 * Declares the Retrofit endpoint that fetches a single Bet Builder Plus event.
 */
package gr.valdelor.sportsbook.betbuilderplus

import com.selrinix.network.utils.Outcome
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.events.BetBuilderPlusEventDto
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BetBuilderPlusService {

    /**
     * sportId is sent as the sportCode query and resourceVersion as the X-ResourceVersion header.
     * The response data can be null.
     */
    @GET("v3/api/betbuilderplus/event")
    suspend fun getBetBuilderPlusEvent(
        @Query("id") id: Long,
        @Query("sportCode") sportId: String,
        @Header("X-ResourceVersion") resourceVersion: String
    ): Outcome<BaseResponse<BetBuilderPlusEventDto?>,Unit>
}
