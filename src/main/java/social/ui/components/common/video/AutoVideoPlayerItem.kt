/*
 * Plays a video as soon as it is composed and shows a thumbnail over it while it is not playing.
 * The player from createPlayer is kept across recompositions. It is reloaded and started whenever
 * videoUrl changes, and it is paused or resumed with the host lifecycle. The view that renders it
 * comes from the SharedStateHolder pool and receives the player in AndroidView's update. When
 * released, the view goes back to the pool together with that player.
 */
package social.ui.components.common.video

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import arch.compose_theme.ThemeColors
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import social.core.presentation.helpers.pools.SharedStateHolder
import social.core.presentation.helpers.video.VideoPlayer

/**
 * Item that automatically plays video when appears
 */
@Composable
fun AutoVideoPlayerItem(
    videoUrl: String,
    createPlayer: (String) -> VideoPlayer,
    modifier: Modifier,
    thumbnailUrl: String?,
    placeholder: Int? = null,
    fallbackColor: Color = ThemeColors.Charcoal,
    fallbackShape: Shape? = RoundedCornerShape(KdsTheme.themeStyleLocal.cornerRadius),
) {
    // Created once and kept for as long as this item stays composed. A new videoUrl reuses this
    // player rather than building another, and the effect below loads the new clip into it.
    val player = remember { createPlayer(videoUrl) }
    val poolHelper = SharedStateHolder.current
    // Runs on first composition and again on every videoUrl change. Pausing before load stops the
    // current clip, and play then starts the new one.
    LaunchedEffect(videoUrl) {
        player.pause()
        player.load(videoUrl)
        player.play()
    }
    // Collected only while the lifecycle is at least STARTED. This value sets the thumbnail's
    // target alpha and decides whether the overlay is composed at all.
    val isPlaying by player.isPlaying().collectAsStateWithLifecycle()
    // Smoothly fade thumbnail when video starts playing
    val thumbAlpha by animateFloatAsState(
        targetValue = if (isPlaying) 0f else 1f,
        animationSpec = tween(durationMillis = 500),
    )
    // Observe lifecycle for pause/resume
    val lifecycleOwner = LocalLifecycleOwner.current
    // Playback follows the host lifecycle: it resumes on start or resume and pauses on pause, stop
    // or destroy. Re-keyed on the owner so the observer moves to a new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START,
                Lifecycle.Event.ON_RESUME -> player.play()
                Lifecycle.Event.ON_PAUSE,
                Lifecycle.Event.ON_STOP,
                Lifecycle.Event.ON_DESTROY -> player.pause()
                else -> {}
            }
        }
        // Adding the observer replays events up to the owner's current state, so an owner that has
        // already started triggers play right away.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // Removing the observer when the effect leaves stops the old owner's events from
            // pausing or playing this player.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Video player
        player.exoPlayer?.let {
            // Composed only when the player exposes an ExoPlayer. The factory takes a view from
            // the pool, update attaches the player to it, and onRelease hands the view and the
            // player back to the pool.
            AndroidView(
                factory = { context -> poolHelper.acquire(context) },
                modifier = Modifier,
                update = { view -> player.attach(view) },
                onRelease = { view -> poolHelper.release(view, player) },
            )
        }

        // Placeholder overlay that fades out when playing
        if (!isPlaying) {
            // thumbnailUrl is asserted non-null, so a null URL throws whenever the video is not
            // playing. fallbackColor fills the image bounds, clipped to fallbackShape or to a
            // rectangle when that is null.
            LoadImage(
                source = ImageSource.Url(thumbnailUrl!!),
                modifier = Modifier
                    .matchParentSize()
                    .alpha(thumbAlpha)
                    .background(
                        color = fallbackColor,
                        shape = fallbackShape ?: RectangleShape,
                    ),
                contentScale = ContentScale.Crop,
                placeholder = placeholder,
            )
        }
    }
}
