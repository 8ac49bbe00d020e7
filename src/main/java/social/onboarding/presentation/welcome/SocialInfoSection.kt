/*
 * Builds the social info section by turning the page's title and content HTML into styled text.
 * The title uses the theme's primary text color and the content the secondary one, and both go
 * with their colors to WelcomeIntroContent. The BoxWithConstraints wrapper supplies the scope
 * WelcomeIntroContent needs to size its image.
 */
package social.onboarding.presentation.welcome

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.selrinix.ui.compose.SpanInput
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.compose.htmlToAnnotatedString
import social.onboarding.domain.models.SocialInfoPageModel

@Composable
fun SocialInfoSection(
    modifier: Modifier,
    socialInfo: SocialInfoPageModel,
) {
    val textPrimaryColor = KdsTheme.colorScheme.text.content.primary
    val textSecondaryColor = KdsTheme.colorScheme.text.content.secondary

    // remember has no key, so the HTML is parsed once on first composition and the result is
    // reused on every recomposition.
    val annotatedTitle: AnnotatedString =
        remember {
            htmlToAnnotatedString(socialInfo.title) { SpanInput(primaryColor = textPrimaryColor) }
        }
    val annotatedContent: AnnotatedString =
        remember {
            htmlToAnnotatedString(socialInfo.content) { SpanInput(primaryColor = textSecondaryColor) }
        }

    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        WelcomeIntroContent(
            socialInfo = socialInfo,
            heading = annotatedTitle,
            headingColor = textPrimaryColor,
            body = annotatedContent,
            bodyColor = textSecondaryColor,
        )
    }
}
