package social.core.service.settings

import com.selrinix.network.utils.Outcome
import social.accountSettings.data.models.ActivityVisibilityRequestDto
import social.accountSettings.data.models.ActivityVisibilityResponseDto
import social.accountSettings.data.models.HighlightsVisibilityRequestDto
import social.accountSettings.data.models.HighlightsVisibilityResponseDto
import social.accountSettings.data.models.PrivacySettingsRequestDto
import social.core.data.models.socialError.SocialErrorResponseDto
import retrofit2.http.Body
import retrofit2.http.PATCH

/**
 * This interface is public while its siblings are internal. Its paths have no leading slash, so
 * Retrofit resolves them relative to the base URL's path. A leading slash would resolve them from
 * the host root instead. The activities and highlights updates return the resulting visibility,
 * but the privacy update returns only Unit.
 */
interface SettingsService {

    /**
     * Updates the user's privacy settings.
     * @param request Privacy settings request DTO.
     */
    @PATCH("social/api/profiles/settings/privacy")
    suspend fun updatePrivacySettings(@Body request: PrivacySettingsRequestDto): Outcome<Unit, SocialErrorResponseDto>

    /**
     * Updates the user's activity visibility settings.
     * @param request Activity visibility request DTO.
     */
    @PATCH("social/api/profiles/settings/activities")
    suspend fun updateActivitiesVisibility(@Body request: ActivityVisibilityRequestDto): Outcome<ActivityVisibilityResponseDto, SocialErrorResponseDto>

    /**
     * Updates the user's highlight visibility settings.
     * @param request Highlight visibility request DTO.
     */
    @PATCH("social/api/profiles/settings/highlights")
    suspend fun updateHighlightsVisibility(@Body request: HighlightsVisibilityRequestDto): Outcome<HighlightsVisibilityResponseDto, SocialErrorResponseDto>

}
