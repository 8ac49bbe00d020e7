/*
 * Draws a 200dp-high promotional banner from a LeaderboardExtraBanner. An optional background
 * image fills the box, and over it a row holds an optional overlay image and a text column. Each
 * piece is optional, so a null image, title, text or call-to-action just leaves that element out.
 * The text color comes from the banner's color string when it parses and from the theme otherwise,
 * and the same color draws the call-to-action border. Tapping the call-to-action passes the
 * banner's offer URL to the navigation callback and does nothing when no URL is set.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import android.graphics.Color
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardExtraBanner
import gr.valdelor.sportsbook.ui.composables.RemoteImage

@Composable
fun ProgressPrizeBanner (
    bannerInfo : LeaderboardExtraBanner,
    navigateToPherminaUrl : (String)->Unit,
    modifier: Modifier = Modifier
) {
    // Because the padding comes before height, the 200dp is the inner area, and the 8dp top
    // padding sits above it.
    Box(Modifier.fillMaxWidth().padding(top = 8.dp).padding(start = 16.dp, end = 16.dp).height(200.dp)) {
        // matchParentSize sizes the image to the box without affecting how the box is measured,
        // and Crop fills the whole area even if the edges are cut off.
        bannerInfo.image?.let { RemoteImage(Modifier.matchParentSize().align(Alignment.Center), it, ContentScale.Crop) }

        Row(Modifier.fillMaxHeight().align(Alignment.TopStart)) {
            // The overlay image is 125dp wide and sits at the bottom of the row, and FillWidth
            // scales its height to match that width.
            bannerInfo.overlayImage?.let { image ->
                RemoteImage(Modifier.width(125.dp).align(Alignment.Bottom), image, ContentScale.FillWidth)
            }

            // The text column is capped at 400dp wide and fills the banner's height, and its items
            // are centered vertically.
            Column(
                Modifier
                    .fillMaxHeight()
                    .widthIn(max = 400.dp)
                    .padding(start = 4.dp, end = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Falls back to the theme color when no color is set or it can't be parsed
                val textColor = bannerInfo.textColor?.let {
                    runCatching {
                        // parseColor returns an ARGB int, which the Compose Color reads as alpha,
                        // red, green and blue, so "#80FFFFFF" gives half-transparent white.
                        ComposeColor(Color.parseColor(it))
                    }.getOrNull()
                } ?: KdsTheme.colorScheme.text.primary

                bannerInfo.title?.let {
                    // The title is limited to two lines and cut with an ellipsis.
                    Text(
                        it,
                        modifier = Modifier.padding(start = 0.dp, top = 18.dp),
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyles.Headline3
                    )
                }

                bannerInfo.text?.let {
                    // weight with fill set to false lets the body shrink to the height that is
                    // left, so a long text is ellipsized instead of pushing the call-to-action out
                    // of the banner.
                    Text(
                        it,
                        modifier = Modifier.padding(top = 4.dp).weight(1f, fill = false),
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 4,
                        style = TextStyles.Body1
                    )
                }

                bannerInfo.ctaText?.let {
                    // The modifier order sets the hit area: the outer 16dp vertical padding is
                    // outside the border and cannot be tapped, while the border and click area
                    // wrap the label together with its inner 8dp padding.
                    Text(
                        it,
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .border(1.dp, textColor, RoundedCornerShape(8.dp))
                            .clickable { bannerInfo.offerUrl?.let(navigateToPherminaUrl) }
                            .padding(8.dp),
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.Label1,
                    )
                }
            }
        }
    }

}
