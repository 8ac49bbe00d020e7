/*
 * Draws one tappable video card whose height comes from the screen width, so that the video on its
 * left half keeps a 16:9 shape. The model's video and poster URLs, together with the caller's
 * createPlayer callback, go to AutoVideoPlayerItem. The right half stacks a small image, a
 * one-line title and a one-line subtitle over a faded square image that sits at the card's end. A
 * tap anywhere on the card passes the whole model back through onClick.
 */
package common.composables.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import arch.compose_theme.subtitleTextStyle
import arch.compose_theme.titleTextStyle

import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickableDebounced
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.toImageSource

import common.uimodel.VideoThemedComponentUIModel

import social.ui.components.common.video.AutoVideoPlayerItem

/**
 * The caller's modifier is applied first on the outer Row, so any size it sets comes before the
 * fixed height and full width that follow it.
 */
@Composable
fun VideoItem(
    videoUIModel: VideoThemedComponentUIModel,
    createPlayer: (String) -> Unit,
    onClick: (VideoThemedComponentUIModel) -> Unit,
    modifier: Modifier
) {
    // Using the configuration as the remember key means the height is worked out again on a
    // configuration change such as rotation. For example, a 360 dp wide screen gives 360 × 0.5 /
    // 1.7777778 = 101.25 dp.
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Height of a 16:9 video that takes half of the screen width
    val itemHeight = remember(configuration) { (configuration.screenWidthDp * 0.5f / 1.7777778f).dp }

    // Padding comes before clip and background, so the rounded card is inset by cardSpacing on
    // each side, and both the fill and the click area follow the rounded corners. The video's
    // fillMaxWidth(0.5f) is half of this padded width, not half of the screen, so the video is
    // slightly less wide than the height formula assumes.
    Row(
        modifier = modifier
            .height(itemHeight)
            .fillMaxWidth()
            .padding(horizontal = KdsTheme.dimens.cardSpacing)
            .clip(RoundedCornerShape(KdsTheme.dimens.cardSpacing))
            .background(color = KdsTheme.colorScheme.surfaceColors().card.background)
            .safeClickableDebounced { onClick(videoUIModel) }
    ) {
        // Video
        AutoVideoPlayerItem(
            videoUrl = videoUIModel.videoUrl,
            createPlayer = createPlayer,
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .fillMaxHeight()
                .clip(
                    RoundedCornerShape(
                        topStart = KdsTheme.dimens.cardSpacing,
                        bottomStart = KdsTheme.dimens.cardSpacing
                    )
                )
                .background(color = KdsTheme.colorScheme.surfaceColors().card.background),
            thumbnailUrl = videoUIModel.posterUrl
        )

        // The Box gets the width the video leaves over. It lets the avatar image overlap the text
        // row, and zIndex(-1f) draws that image under the row.
        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.CenterStart
        ) {
            // Fills the Box's width so that the text can use the whole right half before it is
            // ellipsized.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(KdsTheme.dimens.contentSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fixed at 58 dp whatever the item height, so on narrow screens it can take up
                // most of the height left inside the contentSpacing padding.
                LoadImage(
                    videoUIModel.imageUrl.toImageSource(),
                    Modifier.size(58.dp),
                    shape = RoundedCornerShape(KdsTheme.dimens.imageCornerRadius)
                )

                // The horizontal padding keeps the text apart from the image on its left.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = KdsTheme.dimens.cardSpacing)
                ) {
                    // Each text is held to one ellipsized line, so long titles or subtitles cannot
                    // push the column past the fixed item height.
                    Column {
                        // Title
                        Text(
                            modifier = Modifier,
                            text = videoUIModel.title,
                            style = titleTextStyle.copy(color = KdsTheme.colorScheme.textColors().onCard.primary),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        // Subtitle
                        Text(
                            modifier = Modifier,
                            text = videoUIModel.subtitle,
                            style = subtitleTextStyle.copy(color = KdsTheme.colorScheme.textColors().onCard.primary),
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }

            // Half-transparent, square image drawn behind the details at the end of the item
            LoadImage(
                videoUIModel.avatarImageUrl.toImageSource(),
                Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
                    .alpha(0.5f)
                    .aspectRatio(1f, matchHeightConstraintsFirst = true)
                    .zIndex(-1f),
                contentScale = ContentScale.Fit
            )
        }
    }
}
