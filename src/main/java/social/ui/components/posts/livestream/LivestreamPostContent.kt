/*
 * Renders a livestream post's media area as a clipped 16:9 frame showing a placeholder, a preview
 * thumbnail or an iframe player, chosen from whether play is allowed, the video platform and the
 * engine's playback phase. LivestreamPostContent keeps a per-post holder for an IFrameEngine and
 * reads that engine's state flow to decide which layers to draw. Thumbnail taps and retries go
 * through acquireIFrameEngine, which reuses the held engine unless it was released and otherwise
 * takes one from the pool provided by LocalIFrameEnginePool. For live videos, a blinking badge
 * sits above the frame in every phase except Error.
 */
package social.ui.components.posts.livestream

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raltefen.kds.KdsTheme
import kotlinx.coroutines.flow.MutableStateFlow
import social.core.domain.models.posts.VideoPlatform
import social.core.presentation.helpers.video.engine.PlaybackState
import social.core.presentation.helpers.video.iframe.IFrameEngine
import social.core.presentation.helpers.video.iframe.IFrameEnginePool
import social.core.presentation.helpers.video.iframe.IFrameSpec
import social.core.presentation.helpers.video.iframe.LocalIFrameEnginePool
import social.core.presentation.models.posts.EmbeddedVideo
import social.ui.components.common.video.iframe.IFrameVideoPlayer
import social.ui.components.posts.common.postMediaFrame

/**
 * Blinking badge: alpha animates from 1 to 0.16 over a 300 ms tween after a 150 ms delay, then
 * reverses, repeating for as long as the badge is composed.
 */
@Composable
private fun LiveIndicator(
    modifier: Modifier,
) {
    val infiniteTransition = rememberInfiniteTransition(label = "LiveIndicatorBlink")
    val alphaAnimation by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.16f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 300, delayMillis = 150),
            repeatMode = RepeatMode.Reverse
        ),
        label = "alphaAnimation"
    )

    Surface(
        modifier = modifier.graphicsLayer { this.alpha = alphaAnimation },
        shape = MaterialTheme.shapes.medium,
        color = KdsTheme.colors.background.live.color,
    ) {
        // The alpha is read inside the graphicsLayer on the Surface, so it applies to the whole
        // badge.
        Box(modifier = Modifier)
    }
}

/**
 * Lays out the badge and the media frame for one post, with videoModifier giving every variant the
 * same size, clip and frame.
 */
@Composable
internal fun LivestreamPostContent(
    postId: String,
    embeddedVideo: EmbeddedVideo,
    onPlayAllowed: Boolean,
    modifier: Modifier,
) {
    val videoModifier = modifier
        .fillMaxWidth()
        .aspectRatio(16f / 9f)
        .clip(RoundedCornerShape(KdsTheme.radius.media))
        .postMediaFrame()
    // Playback disabled: only a disabled placeholder is drawn, and no pool or engine is touched.
    if (!onPlayAllowed) {
        LivestreamPlaceholder(
            modifier = videoModifier,
            playbackDisabled = true
        )
        return
    }

    when (embeddedVideo.platform) {
        VideoPlatform.YOUTUBE, VideoPlatform.TWITCH -> {
            // With no pool in composition, the composable returns here and draws nothing for these
            // platforms.
            val pool = LocalIFrameEnginePool.current
                ?: return

            val engineConfig = IFrameSpec(
                embeddedVideo.platform,
                embeddedVideo.videoId,
                embeddedVideo.channel
            )

            // The saved key ties the holder and the flags below to postId, so a different post
            // starts with no engine and fresh flags.
            val engineKey = rememberSaveable(postId) { postId }
            val engineHolder = remember(engineKey) { mutableStateOf<IFrameEngine?>(null) }
            // Used until an engine has been acquired
            val fallbackFlow = remember { MutableStateFlow(PlaybackState()) }
            // Until the holder gets an engine, the default PlaybackState from the fallback flow is
            // collected; setting the holder recomposes and switches to the engine's flow.
            val engineState by (engineHolder.value?.state ?: fallbackFlow).collectAsStateWithLifecycle()

            // Set once per key from the phase seen at that moment; afterwards only the first
            // thumbnail tap sets it to true.
            var showPlayer by remember(engineKey) { mutableStateOf(engineState.phase != PlaybackState.Phase.Idle) }
            val phase = engineState.phase
            var hasRenderedFirstFrame by remember(engineKey) { mutableStateOf(false) }

            // Latches on the first Playing phase, so a later phase other than Paused or Released
            // keeps the thumbnail hidden instead of covering the player again.
            LaunchedEffect(phase) {
                if (phase == PlaybackState.Phase.Playing) {
                    hasRenderedFirstFrame = true
                }
            }

            // The thumbnail stays on top of the player until the first frame has been shown
            val showThumbnail = when (phase) {
                PlaybackState.Phase.Playing -> false
                PlaybackState.Phase.Paused, PlaybackState.Phase.Released -> true
                else -> !hasRenderedFirstFrame
            }
            // True in every phase except Paused and Released, including Idle and Playing; passed
            // to the overlay thumbnail.
            val isLoading = phase != PlaybackState.Phase.Paused && phase != PlaybackState.Phase.Released

            Column(verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.content)) {
                if (embeddedVideo.isLive && phase != PlaybackState.Phase.Error) {
                    LiveIndicator(
                        Modifier
                            .testTag("post-live-indicator")
                            .padding(horizontal = KdsTheme.spacing.content)
                    )
                }

                // The Error phase replaces the whole frame with a retry placeholder; retry reuses
                // the held engine unless it was released, then calls play.
                if (phase == PlaybackState.Phase.Error) {
                    LivestreamPlaceholder(
                        modifier = videoModifier,
                        showRetry = true,
                        onRetry = {
                            acquireIFrameEngine(pool, engineKey, engineConfig, engineHolder).play()
                        }
                    )
                } else if (showPlayer) {
                    val engine = engineHolder.value
                    Box(modifier = videoModifier.testTag("post-video-player")) {
                        // The player is composed only for a live, unreleased engine; key(engine)
                        // gives each new engine instance its own player composition.
                        if (engine != null && phase != PlaybackState.Phase.Released) {
                            key(engine) {
                                IFrameVideoPlayer(engine, Modifier.matchParentSize(), true)
                            }
                        }
                        // The thumbnail draws above the player at zIndex 1 and covers it while
                        // showThumbnail is true.
                        if (showThumbnail) {
                            WebViewPreviewThumbnail(
                                embeddedVideo.platform,
                                embeddedVideo.videoId,
                                Modifier.matchParentSize().zIndex(1f),
                                embeddedVideo.thumbnailUrl,
                                isLoading,
                                {
                                    // engine and phase are the values captured in this
                                    // composition; if either shows no usable engine, a new one is
                                    // acquired before playing.
                                    if (engine == null || phase == PlaybackState.Phase.Released) {
                                        acquireIFrameEngine(pool, engineKey, engineConfig, engineHolder).play()
                                    } else {
                                        engine.play()
                                    }
                                }
                            )
                        }
                    }
                } else {
                    // Before the first tap only the thumbnail is shown; the tap acquires and plays
                    // an engine, then switches to the player branch.
                    WebViewPreviewThumbnail(
                        embeddedVideo.platform,
                        embeddedVideo.videoId,
                        videoModifier.testTag("post-video-player"),
                        embeddedVideo.thumbnailUrl,
                        onClick = {
                            acquireIFrameEngine(pool, engineKey, engineConfig, engineHolder).play()
                            showPlayer = true
                        }
                    )
                }
            }
        }

        // Unsupported platform: a placeholder with no retry and no engine.
        VideoPlatform.UNKNOWN -> LivestreamPlaceholder(modifier = videoModifier, showRetry = false)
    }
}

/**
 * Returns the held engine if its current phase is not Released; otherwise acquires one from the
 * pool under engineKey and stores it in the holder.
 */
private fun acquireIFrameEngine(
    pool: IFrameEnginePool,
    engineKey: String,
    config: IFrameSpec,
    engineHolder: MutableState<IFrameEngine?>,
): IFrameEngine {
    val existing = engineHolder.value
    if (existing != null &&
        existing.state.value.phase != PlaybackState.Phase.Released
    ) {
        return existing
    }

    val rebuilt = pool.acquire(engineKey, config).engine
    // Writing the holder recomposes LivestreamPostContent, which then collects the new engine's
    // state and composes its player.
    engineHolder.value = rebuilt
    return rebuilt
}
