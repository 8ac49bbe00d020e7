/*
 * Declares Retrofit endpoints that fetch profile activity records: bet activities looked up by
 * betslip and bet ids, a single casino-win activity, and a paged, type-filtered list for one
 * profile. Every call is a suspend function returning an Outcome that pairs the success DTO with
 * SocialErrorResponseDto.
 */
package social.core.service.activities

import com.selrinix.network.utils.Outcome
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import social.core.data.models.activityDto.UserActivitiesResponseDto
import social.core.data.models.activityDto.UserActivityResponseDto
import social.core.data.models.socialError.SocialErrorResponseDto

interface UserActivitiesService {

    @GET("/social/api/profiles/activities/bets")
    suspend fun getBetActivities(
        @Query("betslipId") betslipId: String,
        @Query("betId") betId: List<String>,
    ): Outcome<UserActivitiesResponseDto, SocialErrorResponseDto>

    @GET("/social/api/profiles/activities/casino-wins/{casinoGameId}")
    suspend fun getCasinoWinActivity(@Path("casinoGameId") casinoGameId: Int): Outcome<UserActivityResponseDto, SocialErrorResponseDto>

    /**
     * A null postType leaves that query parameter out, and each element of activityTypes is sent
     * as its own repeated query parameter.
     */
    @GET("/social/api/profiles/{profileId}/activities")
    suspend fun getUserActivities(
        @Path("profileId") profileId: Long,
        @Query("activityTypes") activityTypes: List<Int>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("postType") postType: Int?
    ): Outcome<UserActivitiesResponseDto, SocialErrorResponseDto>
}
