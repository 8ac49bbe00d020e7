/*
 * Declares the Retrofit endpoints for profile suggestions: a paged list returned as
 * FollowersResponseDto and a summary, each wrapped in an Outcome with SocialErrorResponseDto on
 * failure.
 */
package social.core.service.suggestions

import com.selrinix.network.utils.Outcome
import social.core.data.models.followers.FollowersResponseDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.network.data.models.SuggestionsSummaryDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Neither call marks any status code with ServerErrorStatusCodes, and type is sent as a bare Int
 * query value.
 */
interface SuggestionsService {

    /**
     * Fetches the suggested profiles for the current user.
     */
    @GET("/social/api/profiles/suggestions")
    suspend fun getSuggestions(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): Outcome<FollowersResponseDto, SocialErrorResponseDto>

    /**
     * Fetches the suggestions summary.
     */
    @GET("/social/api/profiles/suggestions/summary")
    suspend fun getSuggestionsSummary(): Outcome<SuggestionsSummaryDto, SocialErrorResponseDto>

}
