/*
 * Drives the missions header from a media3 player by switching the fragment's header views. On a
 * playback error it hides the video container and rebuilds the static header from headerDto.
 */
package gr.valdelor.sportsbook.fragments

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import gr.valdelor.sportsbook.models.missions.MissionFragmentHeaderDto

class MissionPlayerListener(
    val fragment: MissionsFragment,
    val headerDto: MissionFragmentHeaderDto
) : Player.Listener {

    // Shows the video header once it is ready to play and fades the labels in when playback ends
    @Deprecated("Player.Listener's own deprecation")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val f = fragment
        if (playWhenReady && playbackState == Player.STATE_READY) {
            f.headerUi.visibility = View.GONE
            f.headerBgImage.visibility = View.GONE
            f.headerVideoContainer.visibility = View.VISIBLE
        }

        // Labels fade from 0 to 1 over 1000 ms only at STATE_ENDED; every other state, buffering
        // included, keeps them at alpha 0.
        if (playbackState == Player.STATE_ENDED) {
            f.labelsHolder.alpha = 0f
            f.labelsHolder.animate()
                .alpha(1f)
                .setDuration(1000)
                .setListener(null)
        } else {
            f.labelsHolder.alpha = 0f
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val f = fragment
        f.headerVideoContainer.visibility = View.GONE
        f.bindHeader(headerDto)
    }
}
