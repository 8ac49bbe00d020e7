/*
 * Declares the Retrofit endpoints for a profile's highlights: AI cards, badges and statistics.
 * Each suspend call returns an Outcome that carries either the parsed body or a
 * SocialErrorResponseDto. Paths start with a slash, so they resolve from the host root. Of these
 * calls, only getMyBadges and getStatistics mark Forbidden through ServerErrorStatusCodes, and the
 * three AI card calls leave it unmarked.
 */
package social.core.service.profileHighlights

import com.selrinix.network.base.response.interceptors.servererror.ServerErrorStatusCodes
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.StatusCode
import social.core.data.models.aiCard.AICollectionResponseDto
import social.core.data.models.aiCard.AiCardResponseDto
import social.core.data.models.badges.MyBadgesResponseDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.profile.data.models.userStatistics.UserStatisticsResponseDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Collection of endpoints related to user profile highlights.
 */
interface ProfileHighlightsService {

    /**
     * Retrieves the user's AI collection.
     */
    @GET("/social/api/profiles/{profileId}/highlights/ai-cards")
    @Suppress("SpellCheckingInspection")
    suspend fun getAiCollection(
        @Path("profileId") profileId: Long,
        @Query("raritySortOrder") raritySortOrder: Int,
    ): Outcome<AICollectionResponseDto, SocialErrorResponseDto>

    /**
     * Uses the same path as getAiCollection and the same AICollectionResponseDto, but sends page
     * and pageSize instead of raritySortOrder. For example, page 2 with pageSize 20 adds
     * ?page=2&pageSize=20 to the URL.
     */
    @GET("/social/api/profiles/{profileId}/highlights/ai-cards")
    @Suppress("SpellCheckingInspection")
    suspend fun getAiCollectionPaginated(
        @Path("profileId") profileId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ):Outcome<AICollectionResponseDto, SocialErrorResponseDto>

    /**
     * Finds a single card by its own id, with no profileId in the path, and takes an Int where the
     * profile calls take a Long.
     */
    @GET("/social/api/profiles/highlights/ai-cards/{aiCardId}")
    suspend fun getAiCard(
        @Path("aiCardId") aiCardId: Int
    ): Outcome<AiCardResponseDto, SocialErrorResponseDto>

    /**
     * Fetches the user's badges.
     */
    @GET("/social/api/profiles/badges")
    @ServerErrorStatusCodes(statusCodes = [StatusCode.Forbidden])
    suspend fun getMyBadges(): Outcome<MyBadgesResponseDto, SocialErrorResponseDto>

    /**
     * Retrieves a user's statistics.
     * @param profileId the profile_id of the user to get statistics for.
     */
    @GET("/social/api/profiles/{profileId}/highlights/statistics")
    @ServerErrorStatusCodes(statusCodes = [StatusCode.Forbidden])
    suspend fun getStatistics(
        @Path("profileId") profileId: Long,
    ): Outcome<UserStatisticsResponseDto, SocialErrorResponseDto>

}
