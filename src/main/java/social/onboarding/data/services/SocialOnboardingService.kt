/*
 * Declares a Retrofit endpoint that loads the onboarding welcome pages, yielding the welcome DTO
 * or a nullable social error DTO.
 */
package social.onboarding.data.services

import com.selrinix.network.utils.Outcome
import retrofit2.http.GET
import social.core.data.models.socialError.SocialErrorResponseDto
import social.onboarding.data.models.welcome.SocialWelcomeDto

interface SocialOnboardingService {
    @GET("/social/api/Onboarding/welcome")
    suspend fun getWelcomePages(): Outcome<SocialWelcomeDto, SocialErrorResponseDto?>
}
