/*
 * Builds the welcome model by mapping each welcome page, in order, to an info page with text,
 * header image request and button.
 */
package social.onboarding.data.mappers

import com.selrinix.network.base.Converter2
import com.selrinix.ui.image.createImageRequest
import social.onboarding.data.models.welcome.SocialWelcomeDto
import social.onboarding.domain.models.SocialInfoPageModel
import social.onboarding.domain.models.WelcomeModel

class WelcomeMapper : Converter2<SocialWelcomeDto, WelcomeModel> {
    override fun convert(input: SocialWelcomeDto): WelcomeModel {
        // A missing data block or page list gives an empty page list rather than null.
        return WelcomeModel(pages = input.data?.welcomePages?.map {
            SocialInfoPageModel(
                title = it.titleText ?: "",
                content = it.contentText ?: "",
                imageSource =  (it.headerUrl ?: "").createImageRequest(),
                buttonText = it.ctaText ?: "",
                buttonUrl = it.ctaUrl ?: ""
            )
        } ?: emptyList())
    }

}
