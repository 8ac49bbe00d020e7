/*
 * Renders one tappable card for a video model: a 16:9 auto-playing video area on top, then a row
 * with a thumbnail, a title and subtitle, and a play icon. The caller's player factory goes
 * straight to AutoVideoPlayerItem together with the video and poster URLs, and the click callback
 * gets back the same model. Every corner radius and padding comes from the one theme spacing
 * value, so changing it rescales the whole card.
 */
package common.composables.component

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import arch.compose_theme.AppTypography
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickableDebounced
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import common.uimodel.VideoThemedComponentUIModel
import social.ui.components.common.video.AutoVideoPlayerItem

/**
 * The caller's modifier is chained first, so it wraps the card's own width, padding, clip,
 * background and click handling.
 */
@Composable
internal fun VideoCard(
    videoUIModel: VideoThemedComponentUIModel,
    createPlayer: (Context) -> Player,
    onClick: (VideoThemedComponentUIModel) -> Unit,
    modifier: Modifier,
) {
    // One shape serves both the clip and the rounded corners, keeping them matched.
    val shape =
        RoundedCornerShape(KdsTheme.semantics.spacing)

    // Padding comes before clip, so the horizontal inset stays outside the rounded background.
    // Clip comes before background so the fill follows the corners. The click handler is added
    // last, so the tappable area is the padded, clipped card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = KdsTheme.semantics.spacing)
            .clip(shape)
            .background(KdsTheme.colors.surface.card.background)
            .safeClickableDebounced {
                // The whole model is passed back, not only its URL, so the caller can read any
                // field of the tapped card.
                onClick(videoUIModel)
            }
    ) {
        // The player starts from a fresh Modifier, so any size, padding or click set by the caller
        // applies only to the card and not to the video area inside it.
        AutoVideoPlayerItem(
            url = videoUIModel.videoUrl,
            createPlayer = createPlayer,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(
                    RoundedCornerShape(
                        topStart = KdsTheme.semantics.spacing,
                        topEnd = KdsTheme.semantics.spacing,
                    )
                )
                .background(KdsTheme.colors.surface.card.background),
            placeholder = videoUIModel.posterUrl,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(KdsTheme.semantics.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The thumbnail is fixed at 58dp square, independent of the text length.
            LoadImage(
                source = ImageSource.Url(videoUIModel.imageUrl),
                modifier = Modifier
                    .width(58.dp)
                    .height(58.dp)
                    .clip(RoundedCornerShape(KdsTheme.semantics.spacing)),
            )

            // Weight 1f gives the text only the width left after the two fixed-size images, so
            // long text is cut off rather than pushing the play icon off the card.
            Row(
                modifier = Modifier.weight(1f)
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = KdsTheme.semantics.spacing)
                ) {
                    // Title and subtitle are each held to one line and end with an ellipsis when
                    // too long.
                    Text(
                        text = videoUIModel.title,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.titleSmall.copy(color = KdsTheme.colors.content.primary.color),
                    )
                    Text(
                        text = videoUIModel.subtitle,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.bodySmall.copy(color = KdsTheme.colors.content.primary.color),
                    )
                }
            }

            // The play icon has no click handler of its own, so taps on it reach the card's
            // handler.
            LoadImage(
                source = ImageSource.Drawable(R.drawable.ic_play_game_with_circle),
                modifier = Modifier
                    .height(40.dp)
                    .width(40.dp),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
