/*
 * Draws a clickable livestream preview: an image, when one can be resolved, fills the box, and a
 * circular badge sits centred on top of it. The image comes from the given URL or from a
 * per-platform fallback. The isLoading flag does two things at once: it turns off taps on the
 * whole box and swaps the badge's play icon for a progress spinner.
 */
package social.ui.components.posts.livestream

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import social.core.domain.models.posts.VideoPlatform

@Composable
fun Thumbnail(
    platform: VideoPlatform,
    streamId: String,
    modifier: Modifier,
    thumbnailUrl: String?,
    isLoading: Boolean = false,
    onClick: (() -> Unit)?
) {

    // A null, empty or whitespace-only URL falls through to the platform branch. A non-blank URL
    // is used as given, whatever the platform. For YouTube, the fallback path is built from
    // streamId.
    val resolvedThumbnailUrl = thumbnailUrl
        ?.takeIf { it.isNotBlank() }
        ?: when (platform) {
            // Without a thumbnail URL, YouTube's default thumbnail is used; other platforms show only the play icon.
            VideoPlatform.TWITCH -> null
            VideoPlatform.YOUTUBE -> "https://img.youtube.com/vi/$streamId/hqdefault.jpg"
            VideoPlatform.UNKNOWN -> null
        }

    // The clickable modifier is attached even when onClick is null, and a tap then does nothing.
    // While isLoading is true, taps are ignored.
    Box(
        modifier = modifier
            .background(KdsTheme.colorScheme.foreground.media.background, shape = RectangleShape)
            .clickable(
                onClick = { onClick?.invoke() },
                enabled = !isLoading
            )
    ) {

        // With no resolved URL, only the background colour and the centred badge are drawn.
        if (resolvedThumbnailUrl != null) {
            LoadImage(
                source = ImageSource.Url(resolvedThumbnailUrl),
                modifier = Modifier.fillMaxSize(),
            )
        }

        val playIconSize = KdsTheme.textSemantics.iconContainer
        // This box is declared after the image, so it draws above it. It is sized by the
        // iconContainer theme value.
        Box(
            modifier = Modifier
                .size(playIconSize)
                .background(
                    KdsTheme.colorScheme.badge.overlay.primary.background,
                    shape = CircleShape
                )
                .align(Alignment.Center),
            contentAlignment = Alignment.Center
        ) {

            // The spinner uses the icon theme size, so it fits inside the badge in place of the
            // play icon.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(KdsTheme.textSemantics.icon),
                    color = KdsTheme.colorScheme.foreground.media.content,
                    strokeWidth = 3.dp
                )
            } else {
                // The icon has a fixed white tint and a string-resource content description for
                // accessibility.
                Icon(
                    painter = painterResource(R.drawable.ic_social_play_filled),
                    contentDescription = stringResource(R.string.social___livestream_play_content_description),
                    tint = Color.White,
                )
            }
        }

    }
}
