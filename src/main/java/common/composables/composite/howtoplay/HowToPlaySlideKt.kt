/*
 * Renders one how-to-play slide as a centered column: a 180dp remote image, the theme's section
 * spacing, a single-line title, then an HTML description.
 */
package common.composables.composite.howtoplay

import android.view.Gravity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.createImageRequest
import common.composables.texts.HtmlText

@Composable
internal fun HowToPlaySlide(slide: HowToPlaySlideUiModel) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Shows the bundled onboarding drawable when the request built from the URL fails.
        LoadImage(
            source = slide.imageUrl.createImageRequest(),
            modifier = Modifier.size(180.dp),
            error = R.drawable.img_onboarding_welcome_one
        )
        Spacer(modifier = Modifier.size(KdsTheme.semantics.sectionSpacing))
        // The fixed 40dp height keeps the description at the same offset on every slide, whatever
        // the title length.
        Box(
            Modifier
                .fillMaxWidth()
                .height(40.dp),
            contentAlignment = Alignment.Center
        ) {
            // apply makes the theme's small bold headline style the receiver, so copy below
            // overrides only its color.
            KdsTheme.typography.headline.smallBold.apply {
                Text(
                    slide.title,
                    Modifier,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = copy(color = KdsTheme.colors.text.title.color)
                )
            }
        }
        // The description is parsed as HTML and centered with a view Gravity constant, styled
        // through a color attribute and a text appearance resource rather than Compose styles.
        HtmlText(
            colorAttr = R.attr.textGraySoft,
            modifier = Modifier.fillMaxWidth(),
            htmlText = slide.description,
            textAppearance = R.style.semTypographyBodyTextRegular,
            gravity = Gravity.CENTER
        )
    }
}
