/*
 * Lays out one welcome page body as a column that fills its parent, with a header image area on
 * top and a padded block of heading and body text below. The image area's height is read from the
 * enclosing BoxWithConstraints, so the function can only be called inside such a scope. The styled
 * strings and their colors come ready-made from the caller.
 */
package social.onboarding.presentation.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.ui.image.LoadImage
import social.onboarding.domain.models.SocialInfoPageModel

/**
 * Welcome page body: a header image whose height follows the available height,
 * followed by the heading and the body text.
 */
@Composable
fun BoxWithConstraintsScope.WelcomeIntroContent(
    socialInfo: SocialInfoPageModel,
    heading: AnnotatedString,
    headingColor: Color,
    body: AnnotatedString,
    bodyColor: Color,
) {
    // Keyed on maxHeight, so the value is recomputed only when the available height changes; for
    // example, 800.dp available gives a 400.dp image area.
    val imageHeight by remember(maxHeight) { derivedStateOf { maxHeight / 2 } }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The theme background fills the box behind the image, so it shows wherever the image does
        // not cover the area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(imageHeight)
                .background(KdsTheme.colorScheme.background.primary),
        ) {
            // Crop scales the image to cover the whole box and trims the overflow, keeping the
            // box's fixed height; the bundled drawable is passed as the placeholder.
            LoadImage(
                source = socialInfo.imageSource,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                placeholder = R.drawable.img_onboarding_welcome_one,
            )
        }

        Column(modifier = Modifier.padding(KdsTheme.spacing.contentPadding)) {
            // The theme caps the width, so long headings wrap instead of spanning wide screens.
            HeadingComponent(
                HeadingUiModel(
                    level = KDSHeadingLevel.H1,
                    text = heading,
                    textColorCompose = headingColor,
                ),
                modifier = Modifier.widthIn(max = KdsTheme.sizing.headingMaxWidth),
            )

            Spacer(modifier = Modifier.height(KdsTheme.spacing.textGap))

            Text(
                text = body,
                modifier = Modifier.widthIn(max = KdsTheme.sizing.bodyMaxWidth),
                color = bodyColor,
                style = KdsTheme.typography.body.regular,
            )
        }
    }
}
