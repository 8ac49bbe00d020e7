package social.ui.components.common.video

import android.view.TextureView
import androidx.compose.runtime.MutableState
import social.core.presentation.helpers.video.ImprovedVideoPlayer
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.SimpleVideoPlayer
import social.core.presentation.helpers.video.VideoPlayer

/**
 * Binds a TextureView to the player and sets up or resumes playback of a post's video.
 */
class VideoTextureUpdater(
    private val player: VideoPlayer,
    private val cache: PlaybackStateCache?,
    private val postId: String,
    private val videoUrl: String,
    private val autoPlay: Boolean,
    private val onReady: (() -> Unit)?,
    private val shouldSeek: Boolean,
    private val pendingSetup: MutableState<Boolean>,
    private val pendingResume: MutableState<Boolean>,
    private val readyFired: MutableState<Boolean>
) : (TextureView) -> Unit {
    override fun invoke(view: TextureView) {
        // Only the two ExoPlayer-backed player types get the surface; any other VideoPlayer is
        // left unbound, but the setup and resume steps below still run.
        when (player) {
            is SimpleVideoPlayer -> player.exoPlayer.setVideoTextureView(view)
            is ImprovedVideoPlayer -> player.exoPlayer.setVideoTextureView(view)
        }
        // pendingSetup takes priority over pendingResume; each branch clears the flags it handles,
        // so a later call with the same view does nothing.
        if (pendingSetup.value) {
            // Reuse the already-prepared source when the cache still holds this URL
            // for the post.
            if (cache?.hasKnownUrl(postId, videoUrl) == true && player.isAttached.value) {
                if (autoPlay && cache.isResumeOnVisible(postId)) {
                    player.play()
                    cache.playExclusively(postId)
                }
                pendingSetup.value = false
                pendingResume.value = false
                // readyFired keeps onReady to at most one call, even when the first frame was
                // rendered before this view was bound.
                if (player.isFirstFrameRendered.value && !readyFired.value) {
                    readyFired.value = true
                    onReady?.invoke()
                }
                return
            }

            // Recording the new URL here lets the lookup below return a position only when it was
            // saved for this same URL.
            if (shouldSeek && cache != null) {
                val entry = cache.getOrCreateEntry(postId)
                // URL changed — reset position so we don't seek to a stale offset
                if (entry.lastVideoUrl != videoUrl) {
                    entry.positionMs = 0L
                    entry.lastVideoUrl = videoUrl
                }
            }
            // Always stop + re-set source when pendingSetup fires.
            player.pause()
            player.stop()
            player.setSource(videoUrl)

            // Falls back to 0 when seeking is off, there is no cache or entry, or the saved entry
            // belongs to another URL.
            val targetPosition = if (shouldSeek && cache != null) {
                // Only restore the position saved for the same URL
                synchronized(cache.entries) {
                    cache.entries[postId]?.let { entry ->
                        if (entry.lastVideoUrl == videoUrl) entry.positionMs else null
                    }
                } ?: 0L
            } else 0L

            // A zero position needs no seek, since a freshly set source already starts there.
            if (targetPosition > 0L) {
                player.seekTo(targetPosition)
            }
            // Without seeking, autoPlay alone starts playback; with seeking, the cache must also
            // allow resuming on visible.
            if (autoPlay && (!shouldSeek || (cache?.isResumeOnVisible(postId) == true))) {
                player.play()
                cache?.playExclusively(postId)
            }
            pendingResume.value = false
            pendingSetup.value = false
        } else if (pendingResume.value) {
            // Source is already set: only resume playback if the cache allows it.
            if (autoPlay && cache != null && cache.isResumeOnVisible(postId)) {
                player.play()
                cache.playExclusively(postId)
            }
            pendingResume.value = false
        }
    }
}
