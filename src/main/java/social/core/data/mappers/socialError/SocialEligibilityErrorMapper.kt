/*
 * Maps the first error of a social error response to a ScreenState that decides which screen
 * follows. mapError picks the state from the error code. Two codes lead to fixed login or
 * onboarding states, and five codes lead to info screens that mapWithInfo builds from the
 * response's data block. All other codes, or a missing error or code, give null. convert delegates
 * to mapError, which the filter class also calls directly.
 */
package social.core.data.mappers.socialError

import com.selrinix.network.base.Converter2
import com.selrinix.ui.image.createImageRequest
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.error.SocialErrorCode
import social.onboarding.domain.models.ScreenState
import social.onboarding.domain.models.SocialInfoPageModel

class SocialEligibilityErrorMapper : Converter2<SocialErrorResponseDto, ScreenState?> {

    companion object {

        fun mapError(data: SocialErrorResponseDto): ScreenState? {
            // Only the first error is read. A missing or empty error list, or an error without a
            // code, returns null before any lookup.
            val error = data.errors?.firstOrNull() ?: return null
            val errorCode = error.code ?: return null

            // The when lists every SocialErrorCode case without an else branch, so a new code
            // value will not compile until it is given a branch here.
            return when (SocialErrorCode.findByCode(errorCode)) {
                SocialErrorCode.CUSTOMER_AUTH -> {
                    ScreenState.LogInScreen
                }

                SocialErrorCode.NOT_FOUND -> {
                    ScreenState.OnboardingScreen
                }
                //Info screens
                SocialErrorCode.CUSTOMER_VERIFICATION -> {
                    // Each info-screen code passes a lambda, so mapWithInfo builds the shared page
                    // model and the caller only chooses which ScreenState wraps it.
                    mapWithInfo(data, errorCode) { infoPageModel -> ScreenState.KycScreen(content = infoPageModel) }
                }

                SocialErrorCode.CUSTOMER_EXCLUSION -> {
                    mapWithInfo(data, errorCode) { infoPageModel-> ScreenState.SelfExcludedScreen(content = infoPageModel) }
                }

                SocialErrorCode.TAKE_A_BREAK -> {
                    mapWithInfo(data, errorCode) { infoPageModel -> ScreenState.TakeABreakScreen(content = infoPageModel) }
                }

                SocialErrorCode.PROFILE_INACTIVE -> {
                    mapWithInfo(data, errorCode) { infoPageModel -> ScreenState.SocialActivationScreen(content = infoPageModel) }
                }

                SocialErrorCode.PROFILE_BLOCKED -> {
                    mapWithInfo(data, errorCode) { infoPageModel -> ScreenState.ProfileBlocked(content = infoPageModel) }
                }

                SocialErrorCode.PROFILE_SUSPENDED,
                SocialErrorCode.ACCOUNT_EXISTS,
                SocialErrorCode.FEED_VALIDATION,
                SocialErrorCode.PRIVATE_PROFILE,
                SocialErrorCode.ABUSIVE_POST,
                SocialErrorCode.POST_DESCRIPTION_TOO_LONG,
                SocialErrorCode.POST_DESCRIPTION_TOO_SHORT,
                SocialErrorCode.POST_DESCRIPTION_OFFENSIVE_LANGUAGE,
                SocialErrorCode.POST_TITLE_TOO_LONG,
                SocialErrorCode.POST_TITLE_TOO_SHORT,
                SocialErrorCode.POST_TITLE_OFFENSIVE_LANGUAGE,
                SocialErrorCode.POST_CONTENT_WAS_SETTLED,
                SocialErrorCode.TEXT_MODERATION,
                SocialErrorCode.SOCIAL_CONFIG,
                SocialErrorCode.UNKNOWN -> {
                    //No screen state for these codes
                    null
                }
            }
        }

        /**
         * Returns null when the response has no data block, so an info-screen code without page
         * data yields no screen at all. Each missing text becomes an empty string, and the numeric
         * error code is kept on the page model.
         */
        fun mapWithInfo(data: SocialErrorResponseDto, errorCode: Int, createScreenState: (SocialInfoPageModel) -> ScreenState ): ScreenState? {
            val errorData = data.data ?: return null
            // A missing header URL becomes an empty string, which is the image request's URL.
            val headerUrl = errorData.headerUrl ?: ""

            val infoPageModel = SocialInfoPageModel(
                imageSource = headerUrl.createImageRequest(),
                title = errorData.titleText ?: "",
                content = errorData.contentText ?: "",
                buttonText = errorData.ctaText ?: "",
                buttonUrl = errorData.ctaUrl ?: "",
                errorCode = errorCode
            )

            return createScreenState(infoPageModel)
        }

    }

    override fun convert(input: SocialErrorResponseDto): ScreenState? {
        return mapError(input)
    }

}
