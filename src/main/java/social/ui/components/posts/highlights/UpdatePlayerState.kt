package social.ui.components.posts.highlights

import androidx.compose.runtime.MutableState
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.VideoPlayer

/**
 * A null URL hides the player and clears the first frame, returning before any cache entry is
 * created.
 */
internal fun updatePlayerState(
    currentVideoUrl: String?,
    playbackManager: PlaybackStateCache,
    playbackKey: String,
    player: VideoPlayer,
    autoPlayAfterFetch: MutableState<Boolean>,
    shouldAutoPlayOnFirstFrame: MutableState<Boolean>,
    showPlayer: MutableState<Boolean>,
    hasFirstFrame: MutableState<Boolean>,
) {
    if (currentVideoUrl == null) {
        hasFirstFrame.value = false
        showPlayer.value = false
        return
    }
    // Get or create state entry
    val currentState = playbackManager.getOrCreateEntry(postId = playbackKey)
    // A new URL restarts from zero so a position saved for the old video is not applied to it.
    if (currentState.lastVideoUrl != currentVideoUrl) {
        currentState.positionMs = 0L
        currentState.lastVideoUrl = currentVideoUrl
    }
    // Set flag to auto-play when first frame shows
    shouldAutoPlayOnFirstFrame.value = autoPlayAfterFetch.value
    // Ensure player is paused before showing player view
    player.pause()
    // Show player for re-initialisation if needed
    showPlayer.value = true
    // Reset first frame state if player is not ready
    hasFirstFrame.value = player.isAttached.value as Boolean && player.getDuration().value as Boolean
    // Clear auto-play flag after it's been transferred to shouldAutoPlayOnFirstFrame
    autoPlayAfterFetch.value = false
}
