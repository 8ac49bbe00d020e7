/*
 * Pauses the player when its lifecycle owner pauses or stops, and stops and releases it on
 * destroy. When shouldSave is set, it first writes the post's position and mute flag to the cache.
 * The mute flag is the value captured at construction, while the position is read from
 * positionState at each event.
 */
package social.ui.components.common.video

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.VideoPlayer

/**
 * Observer that manages video playback when the lifecycle changes, saving position
 * and mute state to the cache on pause, stop and destroy.
 */
class PlayerLifecycleObserver(
    private val player: VideoPlayer,
    private val shouldSave: Boolean,
    private val cache: PlaybackStateCache?,
    private val postId: String,
    private val muted: Boolean,
    private val positionState: State<Long>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Both events take this path, so a normal move to the background pauses and saves
            // twice.
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
                player.pause()
                if (shouldSave) {
                    cache?.updatePosition(
                        postId,
                        positionState.unwrapLong(),
                    )
                    cache?.updateMute(postId, muted)
                }
            }
            // The cache is written before the player is stopped and released.
            Lifecycle.Event.ON_DESTROY -> {
                if (shouldSave) {
                    cache?.updatePosition(
                        postId,
                        positionState.unwrapLong(),
                    )
                    cache?.updateMute(postId, muted)
                }
                player.stop()
                player.release()
            }
            else -> {}
        }
    }
}
