/*
 * Shows one pooled video surface for a keyed player, with tap-to-show controls that hide
 * themselves, and keeps a shared PlaybackStateCache in step with it. The player comes from
 * createPlayer once per playerKey. AndroidView's update attaches it to a pooled view and prepares
 * it with videoUrl, and it is released when the key changes or the item leaves composition. When
 * the player becomes ready, a play or pause state cached for the same key and URL is reapplied.
 * The current state is saved on lifecycle pause, stop or destroy, and on view release. The flag
 * named hasSeekedToCached serves as the controls-visible flag for both control styles.
 */
package social.ui.components.common.video

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.modifier.noRippleClickable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import social.core.presentation.helpers.pools.LocalPoolHelper
import social.core.presentation.helpers.video.ImprovedVideoPlayer
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.SimpleVideoPlayer
import social.core.presentation.helpers.video.VideoPlayer

@Composable
fun VideoPlayerItem(
    playerKey: String,
    videoUrl: String,
    modifier: Modifier = Modifier,
    controlsStyle: PlayerControlsStyle? = PlayerControlsStyle.Simple,
    muted: Boolean = false,
    createPlayer: (String) -> VideoPlayer,
    onToggle: (String) -> Unit,
    onExpandClick: () -> Unit = {},
    playbackStateCache: PlaybackStateCache?,
    isVisible: Boolean = true,
    isResumable: Boolean,
    proxyUrlParser: (() -> Unit)? = null
) {
    val poolHelper = LocalPoolHelper.current
    // Keyed on playerKey, so a new key builds a new player, and the DisposableEffect below
    // releases the old one.
    val player = remember(playerKey) { createPlayer(playerKey) }
    val isPlayerAttached = remember(playerKey) { mutableStateOf(false) }
    // Also keyed on videoUrl, so a new URL with the same key resets this to true and the next
    // update call prepares the player again, while the attachment is kept.
    val needsPrepare = remember(videoUrl, playerKey) { mutableStateOf(true) }

    val playing by player.isPlaying().collectAsStateWithLifecycle()
    // Position, duration and readiness are only observed for the Advanced style. For any other
    // style they stay at 0, 0 and false, which also keeps the cached-state restore and the
    // readiness-gated saves below from running.
    val position by if (controlsStyle == PlayerControlsStyle.Advanced) {
        player.position().collectAsStateWithLifecycle()
    } else {
        remember { mutableLongStateOf(0L) }
    }
    val duration by if (controlsStyle == PlayerControlsStyle.Advanced) {
        player.duration().collectAsStateWithLifecycle()
    } else {
        remember { mutableLongStateOf(0L) }
    }
    val isReady by if (controlsStyle == PlayerControlsStyle.Advanced) {
        player.isReady().collectAsStateWithLifecycle()
    } else {
        remember { mutableStateOf(false) }
    }
    // Starts true so controls show on first composition; tapping, seeking or any control action
    // sets it true again.
    val hasSeekedToCached = remember {
        mutableStateOf(true)
    }
    val interactionCount = remember { mutableIntStateOf(0) }
    val isSeeking = remember { mutableStateOf(false) }
    val isReadyHandled = remember(playerKey) { mutableStateOf(false) }

    // The states map is read under its own lock. An entry saved for a different URL under the same
    // key is ignored, giving null.
    val cachedState = if (isVisible && playbackStateCache != null) {
        synchronized(playbackStateCache.states) {
            playbackStateCache.states[playerKey]?.takeIf { it.videoUrl == videoUrl }?.wasPlaying
        }
    } else {
        null
    }

    // Reset whenever the cached value or key changes, so each new cached value is applied at most
    // once.
    val hasSavedState = remember(cachedState, playerKey) { mutableStateOf(false) }

    // Restores the cached play state once the player is ready
    LaunchedEffect(isReady, cachedState, playerKey) {
        if (isReady && cachedState != null && !hasSavedState.value) {
            hasSavedState.value = true
            if (cachedState) player.play() else player.pause()
        }
    }

    // Only shows the controls and restarts the hide timer; it does not itself play or pause, which
    // happens through onToggle or direct player calls.
    val handlePlayPause: () -> Unit = remember {
        {
            hasSeekedToCached.value = true
            // Bumping the counter restarts the hide effect below even when the controls are
            // already visible, so each interaction gives a fresh three seconds.
            interactionCount.intValue += 1
        }
    }

    // Hides the controls after a while of playback without interaction
    LaunchedEffect(playing, hasSeekedToCached.value, interactionCount.intValue, isSeeking.value) {
        // While the seek bar is being dragged, isSeeking blocks hiding. Pausing also cancels a
        // pending hide, since a change of playing restarts the effect.
        if (playing && hasSeekedToCached.value && !isSeeking.value) {
            delay(3_000L)
            hasSeekedToCached.value = false
        }
    }

    DisposableEffect(playerKey) {
        onDispose { player.release() }
    }

    // Waits on the player's own readiness flow, whatever the controls style, then runs
    // proxyUrlParser once. isReadyHandled is keyed on playerKey, so a new key allows one more run.
    LaunchedEffect(playerKey, proxyUrlParser) {
        if (proxyUrlParser != null && !isReadyHandled.value) {
            player.isReady().first { it }
            isReadyHandled.value = true
            proxyUrlParser()
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Saves before pausing so the stored state records whether the video was playing;
                // read after pause it would show as not playing.
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> {
                    if (isVisible && playbackStateCache != null && isReady) {
                        playbackStateCache.save(playerKey, player.isPlaying().value, duration)
                    }
                    player.pause()
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Runs after every successful recomposition, so the cache is told again which player belongs
    // to this key each time.
    SideEffect {
        playbackStateCache?.attach(playerKey, player)
    }

    LaunchedEffect(playing) {
        playbackStateCache?.updatePlaying(playerKey, playing)
    }

    // For other player types nothing is drawn here, though the player is still created, observed
    // and released.
    if (player is SimpleVideoPlayer || player is ImprovedVideoPlayer) {
        val toggleControls: () -> Unit = remember {
            {
                // A tap hides visible controls; on hidden controls it shows them and restarts the
                // hide timer.
                if (hasSeekedToCached.value) {
                    hasSeekedToCached.value = false
                } else {
                    handlePlayPause()
                }
            }
        }
        Box(modifier = modifier.noRippleClickable(onClick = toggleControls)) {
            AndroidView(
                factory = { context -> poolHelper.acquire(context) },
                onRelease = { view ->
                    if (isVisible && playbackStateCache != null && isReady) {
                        // Runs as the view leaves composition, before it goes back to the pool.
                        // The player is detached and the attached flag cleared, so a later update
                        // reattaches it to whichever view it gets.
                        playbackStateCache.save(playerKey, playing, duration)
                    }
                    player.detach(view)
                    isPlayerAttached.value = false
                    poolHelper.release(view)
                },
                update = { view ->
                    if (!isPlayerAttached.value) {
                        // Attaches once per view; the flag only returns to false in onRelease.
                        player.attach(view)
                        isPlayerAttached.value = true
                    }
                    if (needsPrepare.value) {
                        // Cleared before prepare, because update can run again on recomposition;
                        // this way the player is prepared at most once per URL and key.
                        needsPrepare.value = false
                        player.prepare(videoUrl, isResumable)
                    }
                }
            )

            // Worked cases: an ImprovedVideoPlayer with Advanced gets AdvancedPlayerControls, and
            // an ImprovedVideoPlayer with a null style gets no controls. A SimpleVideoPlayer, or
            // any player with the Simple style, gets PlayPauseButton.
            if (player !is SimpleVideoPlayer && controlsStyle != PlayerControlsStyle.Simple) {
                if (controlsStyle == PlayerControlsStyle.Advanced) {
                    val onToggleClick: () -> Unit = remember(onToggle, playerKey) {
                        {
                            onToggle(playerKey)
                            handlePlayPause()
                        }
                    }
                    val onReplay: () -> Unit = remember(player, isReady, playbackStateCache, playerKey) {
                        {
                            if (isReady) {
                                // Clears the entry only once ready, so a later composition finds
                                // no cached state for this key to restore after the replay.
                                playbackStateCache?.remove(playerKey)
                            }
                            player.seekTo(0L)
                            handlePlayPause()
                        }
                    }
                    val onSeek: (Long) -> Unit = remember(player) {
                        { target: Long ->
                            player.seekTo(target)
                            handlePlayPause()
                        }
                    }
                    val onExpand: () -> Unit = remember(onExpandClick) {
                        {
                            handlePlayPause()
                            onExpandClick()
                        }
                    }
                    val onSeekingChanged: (Boolean) -> Unit = remember {
                        { seeking: Boolean ->
                            isSeeking.value = seeking
                            handlePlayPause()
                        }
                    }
                    AdvancedPlayerControls(
                        playing,
                        isReady,
                        hasSeekedToCached.value,
                        duration,
                        position,
                        muted,
                        Modifier.fillMaxSize(),
                        onToggleClick,
                        onReplay,
                        onSeek,
                        onExpand,
                        onSeekingChanged
                    )
                }
            } else {
                val onToggleClick: () -> Unit = remember(onToggle, playerKey) {
                    {
                        onToggle(playerKey)
                        handlePlayPause()
                    }
                }
                PlayPauseButton(
                    isPlaying = playing,
                    controlsVisible = hasSeekedToCached.value,
                    modifier = Modifier.fillMaxSize(),
                    actionCallback = onToggleClick
                )
            }
        }
    }
}
