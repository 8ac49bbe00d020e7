/*
 * Retrofit interface for the copilot REST endpoints. It covers prompt lookup for an area, article
 * links, and creating, patching or deleting feedback by id.
 */
package gr.valdelor.sportsbook.betcopilot.network

import com.selrinix.sportsbook.network.model.ArticleLinksDto
import com.selrinix.sportsbook.network.model.CopilotPromptsDto
import com.selrinix.sportsbook.network.model.FeedbackCreateRequestDto
import com.selrinix.sportsbook.network.model.FeedbackResponseDto
import com.selrinix.sportsbook.network.model.FeedbackUpdateRequestDto
import common.models.BaseResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BetCopilotService {
    /**
     * The league, event and zone ids are nullable, and Retrofit leaves out a query parameter whose
     * value is null. A caller can therefore send only the ids it has.
     */
    @GET("gwapi/copilot/prompts/{area}")
    suspend fun getPrompts(
        @Path("area") area: String,
        @Query("leagueId") leagueId: String?,
        @Query("eventId") eventId: String?,
        @Query("zoneId") zoneId: String?
    ): common.models.BaseResponse<CopilotPromptsDto>

    /**
     * This call returns the DTO directly, unlike the other calls, which wrap their result in
     * BaseResponse.
     */
    @GET("gwapi/copilot/links")
    suspend fun getArticleLinks(): ArticleLinksDto


    @POST("gwapi/copilot/feedback")
    suspend fun postFeedback(
        @Body feedback: FeedbackCreateRequestDto
    ): common.models.BaseResponse<FeedbackResponseDto>

    /**
     * The feedback id in the path names the existing record, and PATCH applies the update body to
     * it.
     */
    @PATCH("gwapi/copilot/feedback/{feedbackId}")
    suspend fun updateFeedback(
        @Path("feedbackId") feedbackId: String,
        @Body feedback: FeedbackUpdateRequestDto
    ): common.models.BaseResponse<FeedbackResponseDto>

    /**
     * The body-less DELETE needs only the id. The response is still read as
     * BaseResponse<FeedbackResponseDto>.
     */
    @DELETE("gwapi/copilot/feedback/{feedbackId}")
    suspend fun deleteFeedback(
        @Path("feedbackId") feedbackId: String,
    ): BaseResponse<FeedbackResponseDto>
}
