package trivia.presentation.components

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import social.core.presentation.helpers.video.VideoPlayer

/**
 * The player plays on start or resume and pauses on pause, stop or destroy. It is never released
 * here, so that stays with the owner of the player.
 */
class VideoLifecycleObserver(private val player: VideoPlayer) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_RESUME -> player.play()
            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_DESTROY,
            Lifecycle.Event.ON_PAUSE -> player.pause()

            else -> {}
        }
    }
}
