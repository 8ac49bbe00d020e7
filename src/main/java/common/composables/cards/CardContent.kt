/*
 * Builds an image card by layering four things back to front in a Box. First a background image
 * fills the box, then a slanted theme-colored shape covers its left side. Next comes a foreground
 * image pinned to the right edge, and last a column of caller content across the left two thirds.
 * topPadding moves both the foreground image and the caller content down by the same number of dp.
 */
package common.composables.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.toImageSource
import com.selrinix.ui.image.LoadImage
import com.raltefen.kds.KdsTheme
import com.betano.sportsbook.R

@Composable
internal fun CardContent(
    modifier: Modifier,
    backgroundImageUrl: String,
    foregroundImageUrl: String,
    topPadding: Float,
    topContent: @Composable ColumnScope.() -> Unit,
) {
    val colors = KdsTheme.getColorScheme()
    Box(modifier = modifier) {
        val dataMediaOne =
            backgroundImageUrl.toImageSource()
        // matchParentSize sizes the image to the Box without changing the Box's own measured size.
        // A placeholder drawable shows until the URL loads.
        LoadImage(
            source = dataMediaOne,
            modifier = Modifier.matchParentSize(),
            placeholder = R.drawable.img_onboarding_welcome_one,
        )
        SlantedBackground(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
        )
        // The top padding applies before the aspect ratio, so the width comes from the remaining
        // height. In a 400 dp tall box with topPadding 40, the image is 360 dp tall and 202.5 dp
        // wide.
        LoadImage(
            source = foregroundImageUrl.toImageSource(),
            modifier =
                Modifier
                    .fillMaxHeight()
                    .padding(top = topPadding.dp)
                    .aspectRatio(0.5625f, matchHeightConstraintsFirst = true)
                    .align(Alignment.CenterEnd),
            contentScale = ContentScale.FillHeight,
            placeholder = R.drawable.img_ai_woman,
        )

        // The column covers the left two thirds and has start, top and bottom padding but none at
        // the end.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(0.6666667f)
                    .padding(
                        start = KdsTheme.spacing.contentPadding,
                        top = KdsTheme.spacing.contentPadding,
                        bottom = KdsTheme.spacing.contentPadding,
                    ),
        ) {
            // Offsets the content by the same topPadding that pushes down the foreground image.
            Spacer(
                modifier = Modifier.height(height = topPadding.dp),
            )
            topContent()
            Spacer(
                modifier = Modifier.height(height = KdsTheme.spacing.contentSpacing),
            )
        }
    }
}
