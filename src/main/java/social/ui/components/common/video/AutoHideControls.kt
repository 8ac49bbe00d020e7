/*
 * Hides the controls three seconds after they are shown during playback; while paused or
 * scrubbing, it shows them and returns at once.
 */
package social.ui.components.common.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun autoHideControls(
    isPlaying: State<Boolean>,
    isScrubbing: MutableState<Boolean>,
    showControls: MutableState<Boolean>,
) {
    if (!isPlaying.value || isScrubbing.value) {
        showControls.value = true
        return
    }
    if (!showControls.value) return
    delay(3_000)
    // Checked again after the delay, since playback or scrubbing may have changed.
    if (!isScrubbing.value && isPlaying.value) {
        showControls.value = false
    }
}
