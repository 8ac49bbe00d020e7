package social.ui.components.common.video

import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.VideoPlayer

/**
 * Lambda toggling mute state and storing the new state in the PlaybackStateCache.
 */
class ToggleMuteAction(
    private val player: VideoPlayer,
    private val isMuted: Boolean,
    private val cache: PlaybackStateCache?,
    private val postId: String,
    private val onToggle: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The player is prepared before the mute state is flipped. The cache receives the inverse
        // of the captured isMuted, so a stale isMuted would write the wrong value.
        player.prepare()
        val newMuted = !isMuted
        cache?.updateMute(postId, newMuted)
        onToggle()
    }
}
