/*
 * Declares eligibility as a Retrofit OPTIONS request: no success body, SocialErrorResponseDto on
 * error.
 */
package social.eligibility.data.service

import com.selrinix.network.utils.Outcome
import retrofit2.http.OPTIONS
import social.core.data.models.socialError.SocialErrorResponseDto

interface SocialEligibilityService {

    @OPTIONS("/social/api/Eligibility")
    suspend fun getUserEligibility(): Outcome<Unit, SocialErrorResponseDto>
}
