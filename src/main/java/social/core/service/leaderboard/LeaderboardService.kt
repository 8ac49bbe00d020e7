/*
 * Declares Retrofit endpoints for leaderboard data: a profile's ranking, the leaderboard around
 * one profile or as a paged list, a profile's points, general leaderboard info and influence
 * points. Most calls take a type query, and the leaderboard calls add a rankingPeriod, both passed
 * as plain Ints.
 */
package social.core.service.leaderboard

import com.selrinix.network.base.response.interceptors.servererror.ServerErrorStatusCodes
import com.selrinix.network.utils.StatusCode
import com.selrinix.network.utils.Outcome
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import social.core.data.models.socialError.SocialErrorResponseDto
import social.leaderboard.data.models.InfluencePointsDto
import social.leaderboard.data.models.LeaderboardInfoResponseDto
import social.leaderboard.data.models.LeaderboardResponseDto
import social.leaderboard.data.models.ProfileLeaderboardResponseDto
import social.leaderboard.data.models.ProfileRankingResponseDto
import social.leaderboardPoints.data.models.LeaderboardPointsResponseDto

interface LeaderboardService {

    /**
     * Only this call lists StatusCode.Forbidden in ServerErrorStatusCodes; the other leaderboard
     * calls carry no such annotation.
     */
    @GET("/social/api/profiles/{profileId}/ranking")
    @ServerErrorStatusCodes(statusCodes = [StatusCode.Forbidden])
    suspend fun getProfileRanking(
        @Path("profileId") profileId: Long,
        @Query("type") type: Int
    ): Outcome<ProfileRankingResponseDto, SocialErrorResponseDto>

    /**
     * Overloaded with the paged getLeaderboard below; this one takes a profileId path and no
     * paging and returns a ProfileLeaderboardResponseDto, so the argument list decides which
     * endpoint is hit.
     */
    @GET("/social/api/leaderboard/{profileId}")
    suspend fun getLeaderboard(
        @Path("profileId") profileId: Long,
        @Query("type") type: Int,
        @Query("rankingPeriod") rankingPeriod: Int
    ): Outcome<ProfileLeaderboardResponseDto, SocialErrorResponseDto>

    @GET("/social/api/leaderboard")
    suspend fun getLeaderboard(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int,
        @Query("rankingPeriod") rankingPeriod: Int
    ): Outcome<LeaderboardResponseDto, SocialErrorResponseDto>

    /**
     * detailed is sent as a true or false query value alongside the paging and ranking parameters.
     */
    @GET("/social/api/leaderboard/profiles/{profileId}/points")
    suspend fun getLeaderboardPoints(
        @Path("profileId") profileId: Long,
        @Query("detailed") detailed: Boolean,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int,
        @Query("rankingPeriod") rankingPeriod: Int
    ): Outcome<LeaderboardPointsResponseDto, SocialErrorResponseDto>

    @GET("/social/api/leaderboard/info")
    suspend fun getLeaderboardInfo(): Outcome<LeaderboardInfoResponseDto, SocialErrorResponseDto>

  @GET("/social/api/leaderboard/{profileId}/influencer-points")
  suspend fun getInfluencePoints(
    @Path("profileId") profileId: Long,
    @Query("type") type: Int,
    @Query("days") days: Int
  ): Outcome<InfluencePointsDto, SocialErrorResponseDto>

}
