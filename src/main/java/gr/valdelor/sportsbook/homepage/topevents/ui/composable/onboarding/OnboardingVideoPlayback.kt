/*
 * Prepares the given player, sets it to repeat the current item, then starts playback.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

private suspend fun playOnBoardingVideo(player: ExoPlayer) {
    player.prepare()
    player.repeatMode = Player.REPEAT_MODE_ONE
    player.play()
}
