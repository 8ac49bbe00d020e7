package gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * Pause is issued on both pause and stop, so playback halts whichever arrives. Start or resume
 * resumes it.
 * On destroy the player is stopped, then released, and must not be used again.
 */
class VideoLifecycleObserver(private val player: ExoPlayer) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> player.play()
            Lifecycle.Event.ON_PAUSE -> player.pause()
            Lifecycle.Event.ON_STOP -> player.pause()
            Lifecycle.Event.ON_DESTROY -> {
                player.stop()
                player.release()
            }
            else -> {}
        }
    }
}
