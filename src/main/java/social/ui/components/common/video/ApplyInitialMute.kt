/*
 * Runs at most once per appliedInitialMute flag: the first call with a non-null
 * effectiveInitialMute sets the flag, so later calls do nothing.
 */
package social.ui.components.common.video

import androidx.compose.runtime.MutableState
import social.core.presentation.helpers.video.VideoPlayer

fun applyInitialMute(
    effectiveInitialMute: Boolean?,
    isMuted: Boolean,
    player: VideoPlayer,
    appliedInitialMute: MutableState<Boolean>,
) {
    // Example: effectiveInitialMute true with isMuted false prepares the player, and null skips
    // it.
    if (!appliedInitialMute.value && effectiveInitialMute != null && effectiveInitialMute != isMuted) {
        player.prepare()
    }
    if (!appliedInitialMute.value && effectiveInitialMute != null) {
        appliedInitialMute.value = true
    }
}
