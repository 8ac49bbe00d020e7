/*
 * Fills a constrained box with a pooled Android video view so the video covers the box edge to
 * edge. The video size comes from a shared MutableState, and the box's max width and height come
 * from the scope. Together they give a sizing modifier that is rebuilt only when one of those
 * three values changes. The view is taken from the pool by the factory and handed back with the
 * current holder on release. Each update is delegated to a StreamPlayerPlaybackHandler built over
 * all holders and the current one.
 */
package trivia.presentation.components

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.VideoSize
import social.core.presentation.helpers.pools.PoolHelper
import social.core.presentation.helpers.video.VideoPlayer
import streamPlayer.StreamPlayerPlaybackHandler

private class AspectRatioVideoBox(
    private val playerPool: PoolHelper,
    private val currentVideoHolder: VideoPlayer,
    private val videoHolders: Array<out VideoPlayer>,
    private val videoFormatState: MutableState<VideoSize>
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxWithConstraintsScope) {
        val holder = boxScope

        val videoSize = videoFormatState.value
        val containerWidth = holder.maxWidth
        val containerHeight = holder.maxHeight

        val aspectModifier = remember(videoSize, containerWidth, containerHeight) {
            if (videoSize != VideoSize.UNKNOWN && videoSize.width > 0 && videoSize.height > 0) {
                // The width is multiplied by the pixel aspect ratio, so non-square pixels count;
                // for example, 1920x1080 with ratio 1 gives about 1.778.
                val contentRatio = videoSize.width * videoSize.pixelWidthHeightRatio /
                        videoSize.height
                // At a rotation of 90 or 270 the frame shows on its side, so the ratio is
                // inverted, for example 1.778 becomes 0.5625.
                val effectiveRatio = if (videoSize.unappliedRotationDegrees % 180 != 0) {
                    1 / contentRatio
                } else {
                    contentRatio
                }

                // Dividing Dp by Dp yields a plain Float. A zero height gives 0, which always
                // takes the else branch and sizes the view to the zero height.
                val containerRatio = if (holder.maxHeight > 0.dp) {
                    holder.maxWidth / holder.maxHeight
                } else {
                    0.0f
                }

                // Fill the container and crop the overflowing side
                if (containerRatio > effectiveRatio) {
                    // For example, a 400x200 box has ratio 2, which is more than 1.778, so the
                    // width stays 400 and the height becomes 225, overflowing vertically.
                    val scaledHeight = containerWidth / effectiveRatio

                    Modifier
                        .requiredWidth(containerWidth)
                        .requiredHeight(scaledHeight)
                } else {
                    // For example, a 400x300 box has ratio 1.333, so the height stays 300 and the
                    // width becomes about 533, overflowing horizontally.
                    val scaledWidth = containerHeight * effectiveRatio

                    Modifier
                        .requiredHeight(containerHeight)
                        .requiredWidth(scaledWidth)
                }
            } else {
                // While the size is unknown or has a zero side, the view just fills the box.
                Modifier.fillMaxSize()
            }
        }

        // Remembering the lambdas keeps AndroidView from seeing new instances on every
        // recomposition.
        val factory = remember(playerPool) {
            { context: Context -> playerPool.acquire(context) }
        }
        val onRelease = remember(playerPool, currentVideoHolder) {
            { view: android.view.View -> playerPool.release(view, currentVideoHolder) }
        }
        val update = remember(videoHolders, currentVideoHolder) {
            StreamPlayerPlaybackHandler(
                videoHolders = videoHolders,
                currentVideoHolder = currentVideoHolder
            )
        }

        AndroidView(
            factory = factory,
            modifier = aspectModifier,
            onRelease = onRelease,
            update = update
        )
    }
}
