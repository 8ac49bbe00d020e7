/*
 * Lays out the stream player's bottom control row from left to right: a mute toggle, a progress
 * bar that takes up the free width, and a fullscreen toggle. Each control appears only when state
 * and its own entry in StreamPlayerHUD are both non-null. isMuted and isFullscreen choose which of
 * the two buttons in each pair is shown. The button's onClick is passed straight through from the
 * HUD entry.
 */
package streamPlayer.presentation.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import streamPlayer.domain.entities.StreamPlayerHUD

@Composable
internal fun AnimatedVisibilityScope.StreamPlayerControls(
    isMuted: Boolean,
    state: StreamPlayerHUD?,
    isFullscreen: Boolean
) {
    Row(
        modifier = Modifier
            .padding(6.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When muted, the unmute action is shown with the mute-on icon; when unmuted, the mute
        // action is shown with the mute-off icon.
        if (isMuted) {
            state?.unmuteButton?.let {
                StreamIconButton(
                    iconRes = R.drawable.ic_media_mute_on,
                    modifier = Modifier.testTag("stream_mute_disable_button"),
                    onClick = it.onClick
                )
            }
        } else {
            state?.muteButton?.let {
                StreamIconButton(
                    iconRes = R.drawable.ic_media_mute_off,
                    modifier = Modifier.testTag("stream_mute_enable_button"),
                    onClick = it.onClick
                )
            }

        }

        // weight(1f) makes this Box fill the width left after the two buttons, so the buttons keep
        // their size.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // The HUD's progress getter and setter are handed to the bar, which reads and writes
            // the position itself.
            state?.progressBar?.let {
                StreamPlayerHUDProgressBar(
                    modifier = Modifier.testTag("stream_progress_bar").fillMaxWidth(),
                    progressSource = it.onGetProgress,
                    switchLambda = it.onSetProgress
                )
            }
        }

        // In fullscreen the minimize action exits fullscreen; otherwise the maximize action enters
        // it.
        if (isFullscreen) {
            state?.minimizeButton?.let {
                StreamIconButton(
                    iconRes = R.drawable.ic_media_fullscreen_exit,
                    modifier = Modifier.testTag("stream_fullscreen_exit_button"),
                    onClick = it.onClick
                )
            }

        } else {
            state?.maximizeButton?.let {
                StreamIconButton(
                    iconRes = R.drawable.ic_media_fullscreen_enter,
                    modifier = Modifier.testTag("stream_fullscreen_enter_button"),
                    onClick = it.onClick
                )
            }
        }
    }
}
