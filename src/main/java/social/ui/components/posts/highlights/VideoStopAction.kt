/*
 * Stops a post's video and ignores its string argument: it pauses the player (which must be a
 * DefaultVideoPlayer, or the cast throws), releases the cache entry for postId, clears both flags,
 * resets any entry still stored under postId, then calls onSeek with index and label.
 */
package social.ui.components.posts.highlights

import androidx.compose.runtime.MutableState
import social.core.presentation.helpers.video.DefaultVideoPlayer
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.VideoPlayer

class VideoStopAction(
    val player: VideoPlayer,
    val stateHolder: PlaybackStateCache,
    val postId: String,
    val onSeek: Function2<in Int, in String, Unit?>,
    val index: Int,
    val label: String,
    val isPlaying: MutableState<Boolean>,
    val isEnded: MutableState<Boolean>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        (player as DefaultVideoPlayer).pause()
        stateHolder.release(postId)
        isPlaying.value = false
        isEnded.value = false
        // Reset the cached playback entry for this post
        synchronized(stateHolder.entries) {
            // The lock on entries covers the lookup and all four writes together.
            val entry = stateHolder.entries[postId]
            if (entry != null) {
                entry.error = null
                entry.position = 0L
                entry.isPlaying = false
                entry.isCompleted = false
            }
        }
        onSeek.invoke(index, label)
    }
}
