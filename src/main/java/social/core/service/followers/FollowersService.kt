/*
 * Declares Retrofit endpoints for profile relations: listing followers, followings and mutual
 * connections, following and unfollowing, removing a follower, reporting a profile, and handling
 * follow requests. The list calls are paged by page and pageSize, and the follower and following
 * lists also take an optional alias filter. Follow requests are read from the pending list, then
 * answered by id through respondPendingRequest or removed through deleteFollowRequest.
 */
package social.core.service.followers

import com.selrinix.network.utils.Outcome
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import social.core.data.models.followers.FollowersResponseDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.followrequests.data.models.FollowProfileStatusResponseDto
import social.followrequests.data.models.RequestProfilesResponseDto
import social.followrequests.data.models.RequestResponseDto

interface FollowersService {

    /**
     * Several paths here lack the leading slash, so Retrofit appends them to the base URL's path
     * instead of the host root; moving the base URL affects these calls differently from the rest.
     */
    @DELETE("social/api/profiles/relations/followers/{profileId}")
    suspend fun removeFollowerProfile(@Path("profileId") profileId: Long): Outcome<Unit, SocialErrorResponseDto>

    /**
     * A null alias leaves the alias query parameter out of the request.
     */
    @GET("/social/api/profiles/{profileId}/relations/followers")
    suspend fun getFollowers(
        @Path("profileId") profileId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("alias") alias: String?
    ): Outcome<FollowersResponseDto, SocialErrorResponseDto>

    @GET("/social/api/profiles/{profileId}/relations/followings")
    suspend fun getFollowings(
        @Path("profileId") profileId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("alias") alias: String?
    ): Outcome<FollowersResponseDto, SocialErrorResponseDto>

    @GET("/social/api/profiles/{profileId}/relations/mutual")
    suspend fun getMutualConnections(
        @Path("profileId") profileId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Outcome<FollowersResponseDto, SocialErrorResponseDto>

    /**
     * Unlike unfollowProfile, which returns Unit, following returns a
     * FollowProfileStatusResponseDto body.
     */
    @POST("/social/api/profiles/relations/followings/{profileId}")
    suspend fun followProfile(
        @Path("profileId") profileId: Long
    ): Outcome<FollowProfileStatusResponseDto, SocialErrorResponseDto>

    @DELETE("social/api/profiles/relations/followings/{profileId}")
    suspend fun unfollowProfile(
        @Path("profileId") profileId: Long
    ): Outcome<Unit, SocialErrorResponseDto>

    @POST("/social/api/profiles/{profileId}/reports")
    suspend fun reportProfile(
        @Path("profileId") profileId: Long
    ): Outcome<Unit, SocialErrorResponseDto>

    @GET("/social/api/profiles/relations/followers/requests/pending")
    suspend fun getPendingFollowRequests(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Outcome<RequestProfilesResponseDto, SocialErrorResponseDto>

    /**
     * The requestId is an Int, while profile ids in this service are Long; the answer travels in
     * the RequestResponseDto body.
     */
    @PATCH("/social/api/profiles/relations/requests/{requestId}")
    suspend fun respondPendingRequest(
        @Path("requestId") requestId: Int,
        @Body request: RequestResponseDto
    ): Outcome<Unit, SocialErrorResponseDto>

    @DELETE("social/api/profiles/relations/requests/{requestId}")
    suspend fun deleteFollowRequest(
        @Path("requestId") requestId: Int
    ): Outcome<Unit, SocialErrorResponseDto>

}
