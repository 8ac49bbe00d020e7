/*
 * Composable that plays one video URL through a player built by the caller and shows it in a
 * clipped, centred box. The player is rebuilt only when the URL changes. Effects then set the
 * volume from muted, wire lifecycle and listener handling through VideoPlayerEffect, and start
 * playback. When not autoplaying, another effect watches emitted positions and fires the
 * about-to-end callback once.
 */
package trivia.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.VideoSize
import kotlinx.coroutines.flow.first
import social.core.presentation.helpers.pools.LocalPlayerPool
import social.core.presentation.helpers.video.VideoPlayer

@Composable
fun TriviaVideoPlayer(
    videoUrl: String,
    modifier: Modifier,
    autoPlay: Boolean = false,
    muted: Boolean,
    onReady: (() -> Unit)? = null,
    onPlay: (() -> Unit)? = null,
    onVideoAboutToEnd: (() -> Unit)? = null,
    createPlayer: (String) -> VideoPlayer
) {
    val playerPool = LocalPlayerPool.current
    // Callbacks are wrapped so long-running effects call the latest lambda without restarting when
    // the caller passes new ones.
    val currentOnReady = rememberUpdatedState(onReady)
    val currentOnPlay = rememberUpdatedState(onPlay)
    val currentOnVideoAboutToEnd by rememberUpdatedState(onVideoAboutToEnd)
    val currentCreatePlayer = rememberUpdatedState(createPlayer)

    // Keyed on the URL only. An empty URL yields no player, so nothing is drawn and the launched
    // effects do nothing.
    val player = remember(videoUrl) {
        if (videoUrl.isNotEmpty()) {
            currentCreatePlayer.value(videoUrl)
        } else {
            null
        }
    }

    LaunchedEffect(player, muted) {
        player?.exoPlayer?.volume = if (muted) 0f else 1f
    }

    // Starts unknown and is passed to both VideoPlayerEffect and AspectRatioVideoBox, so a
    // reported size can drive the layout.
    val videoFormat = remember { mutableStateOf(VideoSize.UNKNOWN) }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, player) {
        VideoPlayerEffect(
            player = player,
            lifecycleOwner = lifecycleOwner,
            autoPlay = autoPlay,
            onReady = currentOnReady,
            videoFormat = videoFormat,
            onPlay = currentOnPlay
        )
    }

    LaunchedEffect(player) {
        player?.play()
    }

    if (!autoPlay && onVideoAboutToEnd != null) {
        LaunchedEffect(player) {
            val loadedPlayer = player ?: return@LaunchedEffect

            val exo = loadedPlayer.exoPlayer ?: return@LaunchedEffect

            // Suspends until the position is within 500 ms of the end
            loadedPlayer.buffering.first { position ->
                val duration = exo.duration
                // Example: a duration of 10000 ms and a position of 9600 leave 400, which passes.
                // A duration that is not yet known (not positive) never passes.
                duration > 0 && duration - position <= 500
            }

            currentOnVideoAboutToEnd?.invoke()
        }
    }

    player?.let { loadedPlayer ->
        val videoHolders = remember { arrayOf<VideoPlayer?>(null) }
        Box(
            modifier = modifier.clipToBounds(),
            contentAlignment = Alignment.Center
        ) {
            AspectRatioVideoBox(playerPool, loadedPlayer, videoHolders, videoFormat)
        }
    }
}
