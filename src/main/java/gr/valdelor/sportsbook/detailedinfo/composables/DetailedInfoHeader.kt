/*
 * Draws an 80dp full-width header for a DetailedInfoStatisticsHeader, with only its bottom corners
 * rounded, filled with a theme gradient or the plain background color, and tappable as a whole to
 * call onChangeTeamClick. An optional logo from BackgroundTheming is drawn first, at the bottom
 * end, so the content row sits on top of it. The row shows, in order, the optional jersey image, a
 * title with a down-arrow icon, an optional subtitle and, pushed to the far edge, up to three
 * statistics rendered by StatisticsInfoList.
 */
package gr.valdelor.sportsbook.detailedinfo.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickable
import com.selrinix.sportsbook.jersey.PlayerJersey
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import com.selrinix.utils.primitives.hasLength
import com.selrinix.utils.primitives.hasText
import common.helpers.compose.ImageSpec
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsHeader
import gr.valdelor.sportsbook.viewModels.theming.BackgroundTheming

object DetailedInfoHeader {

    @Composable
    fun showHeader(headerData: DetailedInfoStatisticsHeader,
                   theming: BackgroundTheming?,
                   onChangeTeamClick: () -> Unit,
                   modifier: Modifier = Modifier) {

        val context = LocalContext.current
        // The comparison with true turns both a null theming and a null flag into false.
        val usesGradient = theming?.usesColorGradient == true
        // Keyed on theming, so the colors are resolved against the context again only when a
        // different theming arrives; the null check inside the lambda lets the compiler smart-cast
        // theming.
        val gradient = remember(theming) {
            if (usesGradient && theming != null) { Brush.linearGradient(listOf(Color(theming.gradientStartColor.resolve(context)), Color(theming.gradientEndColor.resolve(context)))) } else null
        }
        // The same textSemantics.size token is used here as the corner radius, and again as the
        // row padding and the arrow icon size.
        val cornerRadius = KdsTheme.textSemantics.size
        val headerShape = remember { RoundedCornerShape(0.0.dp, 0.0.dp, cornerRadius, cornerRadius) }

        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(80.dp)
                .clip(headerShape)
                .then(if (usesGradient && gradient != null) {
                    Modifier.background(gradient, headerShape)
                } else {
                    Modifier.background(KdsTheme.colorScheme.background.color, headerShape)
                })
                .safeClickable {
                    onChangeTeamClick.invoke()
                }
        ) {
            if (theming?.hasLogo == true) {
                // The logo fills the header's height and takes its width from the image itself,
                // anchored to the bottom-end corner.
                val logoModifier = Modifier
                    .align(Alignment.BottomEnd)
                    .fillMaxHeight()
                    .wrapContentWidth()
                when (val logo = theming.logo) {
                    is ImageSpec.UrlString -> {
                        LoadImage(
                            source = logo.url?.takeIf { hasText(it) }?.let { ImageSource.Url(it) },
                            modifier = logoModifier,
                            contentScale = ContentScale.Fit
                        )
                    }
                    is ImageSpec.DrawableResource -> {
                        LoadImage(
                            source = ImageSource.Drawable(logo.drawableRes),
                            modifier = logoModifier,
                            contentScale = ContentScale.Fit
                        )
                    }
                    is ImageSpec.EmptyImage -> {
                        LoadImage(
                            source = null,
                            modifier = logoModifier,
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }

            // Declared after the logo, so Box draws it on top of the logo.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth()
                    .padding(horizontal = KdsTheme.textSemantics.size, vertical = KdsTheme.textSemantics.size),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no primaryImage the title column starts directly at the row's start
                // padding.
                headerData.primaryImage?.let {
                    PlayerJersey(
                        jersey = it,
                        modifier = Modifier.size(40.dp),
                        contentScale = ContentScale.Crop
                    )
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // title
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.padding(horizontal = KdsTheme.textSemantics.spacing),
                            text = headerData.title ?: "",
                            color = KdsTheme.colorScheme.text.neutral.primary,
                            maxLines = 1,
                            style = KdsTheme.typography.headline.bold
                        )

                        // Its null contentDescription leaves it out of accessibility output; the
                        // surrounding Box handles the click.
                        Icon(
                            modifier = Modifier.size(KdsTheme.textSemantics.size),
                            painter = painterResource(id = R.drawable.ic_arrow_filled_down),
                            contentDescription = null,
                            tint = KdsTheme.colorScheme.text.neutral.primary
                        )
                    }

                    // subtitle
                    if (hasLength(headerData.subtitle)){
                        Text(
                            modifier = Modifier.padding(horizontal = KdsTheme.textSemantics.spacing),
                            text = headerData.subtitle.orEmpty(),
                            color = KdsTheme.colorScheme.text.neutral.primary,
                            maxLines = 1,
                            style = KdsTheme.typography.body.regular
                        )
                    }
                }

                // With fill set to true this spacer takes all width left over, pushing the
                // statistics to the end edge of the row.
                Spacer(modifier = Modifier.weight(1f, true))

                // Renders nothing when no entry has a non-blank value, leaving the spacer to fill
                // the rest of the row.
                StatisticsInfoList.showInformation(information = headerData.information)
            }
        }
    }

}
