package social.ui.components.common.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import social.core.presentation.helpers.video.VideoPlayer

class PlayerLifecycleObserver(private val player: VideoPlayer) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> player.play()
            // Pause and stop both rewind to the start, so returning resumes from the beginning on
            // ON_START or ON_RESUME.
            Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_PAUSE -> {
                player.seekTo(0)
                player.pause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Stop precedes release; the player must not be used after ON_DESTROY.
                player.stop()
                player.release()
            }
            else -> {}
        }
    }
}
