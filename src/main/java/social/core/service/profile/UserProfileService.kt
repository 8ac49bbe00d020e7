package social.core.service.profile

import com.selrinix.network.base.response.interceptors.servererror.ServerErrorStatusCodes
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.StatusCode
import social.core.data.models.socialError.SocialErrorResponseDto
import social.profile.data.models.awarenessConsents.AwarenessConsentsBody
import social.profile.data.models.ProfileResponseDto
import social.profile.data.models.TourStatusBody
import social.profile.domain.models.ProfilePostModel
import social.profile.domain.models.ReportUserRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit endpoints for social profiles. Every call returns an Outcome carrying either the parsed
 * body or a SocialErrorResponseDto instead of throwing on HTTP failure. Paths start with a slash,
 * so they resolve from the host root and replace any path in the base URL. The three lookups that
 * return a profile mark Forbidden for the server-error handling; the write calls leave it unmarked.
 */
interface UserProfileService {

    /**
     * Retrieves the profile of the current user.
     */
    @GET("/social/api/profiles")
    @ServerErrorStatusCodes(statusCodes = [StatusCode.Forbidden])
    suspend fun getMyProfile(): Outcome<ProfileResponseDto, SocialErrorResponseDto>

    /**
     * Checks user's alias availability.
     */
    @POST("/social/api/profiles/alias")
    suspend fun postValidateAlias(@Body body: ProfilePostModel): Outcome<Unit, SocialErrorResponseDto>

    /**
     * Creates a new profile.
     */
    @POST("/social/api/profiles")
    suspend fun postCreateProfile(@Body body: ProfilePostModel): Outcome<Unit, SocialErrorResponseDto>

    /**
     * Updates an existing profile.
     */
    @PATCH("/social/api/profiles")
    suspend fun postUpdateProfile(@Body body: ProfilePostModel): Outcome<Unit, SocialErrorResponseDto>

    /**
     * Retrieves a profile by the profile ID.
     */
    @GET("/social/api/profiles/{profileId}")
    @ServerErrorStatusCodes(statusCodes = [StatusCode.Forbidden])
    suspend fun getUserProfile(
        @Path("profileId") profileId: Long,
    ): Outcome<ProfileResponseDto, SocialErrorResponseDto>

    /**
     * Retrieves a profile by the user alias.
     */
    @GET("/social/api/profiles/alias/{alias}")
    @ServerErrorStatusCodes(statusCodes = [StatusCode.Forbidden])
    suspend fun getUserProfileFromAlias(
        @Path("alias") alias: String,
    ): Outcome<ProfileResponseDto, SocialErrorResponseDto>

    /**
     * Reports a profile.
     */
    @POST("/social/api/profiles/{profileId}/reports")
    suspend fun reportProfile(
        @Path("profileId") profileId: Long,
        @Body reportReasons: ReportUserRequest,
    ): Outcome<Unit, SocialErrorResponseDto>

    /**
     * Updates the user's awareness consents.
     */
    @PATCH("/social/api/profiles/awareness-consents")
    suspend fun postProfileAwareness(@Body body: AwarenessConsentsBody): Outcome<Unit, SocialErrorResponseDto>

    /**
     * Marks the onboarding tour as completed with a PATCH. The only success value is Unit, so any
     * updated state has to be fetched again.
     */
    @PATCH("/social/api/profiles/tour-status")
    suspend fun markTourCompleted(@Body body: TourStatusBody) : Outcome<Unit, SocialErrorResponseDto>
}
