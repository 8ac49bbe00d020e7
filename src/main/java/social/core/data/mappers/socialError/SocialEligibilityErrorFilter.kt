/*
 * Filters a social error response before eligibility mapping. A first error whose code resolves to
 * NOT_FOUND yields null, and every other response goes to SocialEligibilityErrorMapper.mapError.
 */
package social.core.data.mappers.socialError

import com.selrinix.network.base.Converter2
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.error.SocialErrorCode
import social.onboarding.domain.models.ScreenState

class SocialEligibilityErrorFilter : Converter2<SocialErrorResponseDto, ScreenState?> {
    override fun convert(data: SocialErrorResponseDto): ScreenState? {
        //NOT_FOUND errors return null
        val code = data.errors?.firstOrNull()?.code

        return when (SocialErrorCode.findByCode(code)) {
            SocialErrorCode.NOT_FOUND -> {
                null
            }
            else -> {
                // Because of this filter, mapError's NOT_FOUND-to-onboarding case is never reached
                // through this class.
                SocialEligibilityErrorMapper.mapError(data)
            }

        }
    }
}
