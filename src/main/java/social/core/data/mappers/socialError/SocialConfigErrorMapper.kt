/*
 * Turns a social error response into a config-failure screen only when its first error has status
 * 500. Any other status, or no errors at all, gives null. The screen's image URL, texts and button
 * fields are all empty, and only its error code is set, to SOCIAL_CONFIG.
 */
package social.core.data.mappers.socialError

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.ui.image.ImageSource
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.error.SocialErrorCode
import social.onboarding.domain.models.ScreenState
import social.onboarding.domain.models.SocialInfoPageModel

class SocialConfigErrorMapper : Converter2<SocialErrorResponseDto, NetworkModel?> {
    override fun convert(data: SocialErrorResponseDto): NetworkModel? {
        val error = data.errors?.firstOrNull()

        // error?.status is null when the error list is missing or empty, so such responses fall to
        // the else branch.
        return when (error?.status) {
            500 -> {
                ScreenState.SocialConfigFailedScreen( content = SocialInfoPageModel(
                    imageSource = ImageSource.Url(""),
                    title = "",
                    content = "",
                    buttonText = "",
                    buttonUrl = "",
                    errorCode = SocialErrorCode.SOCIAL_CONFIG.code
                ))
            }
            else -> {
                null
            }
        }
    }
}
