/*
 * Declares suspend Retrofit calls for the general social configuration and its predefined texts;
 * each returns an Outcome of the success DTO or SocialErrorResponseDto.
 */
package social.config.data.service

import com.selrinix.network.utils.Outcome
import retrofit2.http.GET
import social.config.data.models.SocialConfigResponse
import social.config.data.models.predefinedText.SocialPredefinedTextConfigDto
import social.core.data.models.socialError.SocialErrorResponseDto

interface SocialConfigService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @GET("/social/api/configurations")
    suspend fun getConfig(): Outcome<SocialConfigResponse, SocialErrorResponseDto>
    
    @GET("/social/api/configurations/predefined-texts")
    suspend fun getPredefinedTextConfig(): Outcome<SocialPredefinedTextConfigDto, SocialErrorResponseDto>
}
