/*
 * Declares the Retrofit calls for avatar setup: two writes that post a chosen avatar or patch the
 * profile's palette, and three reads for presets, available avatars and configured palettes. Each
 * returns an Outcome pairing the success body, or Unit for the writes, with a nullable social
 * error DTO.
 */
package social.onboarding.data.services

import com.selrinix.network.utils.Outcome
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import social.config.data.models.AvatarPalettesResponseDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.onboarding.data.models.avatar.AvatarPalettePostModel
import social.onboarding.data.models.avatar.AvatarPostModel
import social.onboarding.data.models.avatar.SocialPresetsDto
import social.profileSettings.domain.models.SocialAvailableAvatarsDto

interface SocialAvatarService {
    @POST("/social/api/avatars")
    suspend fun setAvatar(@Body body: AvatarPostModel): Outcome<Unit, SocialErrorResponseDto?>

    /**
     * Uses PATCH on the profile resource, so the body carries only the palette change.
     */
    @PATCH("/social/api/profiles/avatar-palette")
    suspend fun setAvatarPalette(@Body body: AvatarPalettePostModel): Outcome<Unit, SocialErrorResponseDto?>

    @GET("/social/api/avatars/presets")
    suspend fun getPresets(): Outcome<SocialPresetsDto, SocialErrorResponseDto?>

    @GET("/social/api/avatars/available")
    suspend fun getAvailable(): Outcome<SocialAvailableAvatarsDto, SocialErrorResponseDto?>

    @GET("/social/api/configurations/avatar-palettes")
    suspend fun getAvatarPalettes(): Outcome<AvatarPalettesResponseDto, SocialErrorResponseDto?>

}
