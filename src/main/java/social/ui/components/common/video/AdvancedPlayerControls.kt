/*
 * Shows the full control overlay with a fade and keeps a local slider position in step with the
 * player's position unless the user is scrubbing. It works out the orientation, a non-zero
 * duration and the slider value. It then hands these, with every callback unchanged, to
 * AdvancedPlayerControlsContent, which draws the controls.
 */
package social.ui.components.common.video

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Advanced player controls with volume and seek bar
 */
@Composable
fun AdvancedPlayerControls(
    isPlaying: Boolean,
    isMuted: Boolean,
    visible: Boolean,
    positionMs: Long,
    durationMs: Long,
    isFullscreen: Boolean,
    modifier: Modifier = Modifier,
    onPlayPause: () -> Unit,
    onMuteToggle: () -> Unit,
    onSeek: (Long) -> Unit,
    onFullscreenToggle: () -> Unit,
    onVisibilityChange: (Boolean) -> Unit = {},
) {
    val configuration = LocalConfiguration.current
    val isLandscape =
        configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // A non-positive duration becomes 1 ms so the slider range is never empty; with durationMs 0
    // the maximum is 1f.
    val safeDurationMs = if (durationMs <= 0L) 1L else durationMs
    val maxValue = safeDurationMs.toFloat()
    // Only the upper bound is applied here. A position of 8000 with a duration of 5000 starts the
    // slider at 5000f.
    val coercedPosition = positionMs.toFloat().coerceAtMost(maxValue)

    var isUserScrubbing by remember { mutableStateOf(false) }
    // Remembered without keys, so this initial value is read only once; after that, only the
    // effect below moves the slider to follow the player.
    var sliderPosition by remember { mutableFloatStateOf(coercedPosition) }

    // Restarts whenever the position, duration or scrubbing flag changes. It clamps to
    // 0..maxValue, so a duration of 0 with a position of 5000 gives 1f. While isUserScrubbing is
    // true it leaves the slider alone, so incoming positions do not overwrite a drag.
    LaunchedEffect(positionMs, durationMs, isUserScrubbing) {
        val clamped = positionMs.toFloat().coerceIn(0f, maxValue)
        if (!isUserScrubbing && sliderPosition != clamped) {
            sliderPosition = clamped
        }
    }

    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        AdvancedPlayerControlsContent(
            modifier = modifier,
            onPlayPause = onPlayPause,
            isLandscape = isLandscape,
            isFullscreen = isFullscreen,
            isPlaying = isPlaying,
            safeDurationMs = safeDurationMs,
            onVisibilityChange = onVisibilityChange,
            onSeek = onSeek,
            positionMs = positionMs,
            isMuted = isMuted,
            onMuteToggle = onMuteToggle,
            onFullscreenToggle = onFullscreenToggle,
            sliderPosition = sliderPosition,
            isUserScrubbing = isUserScrubbing,
        )
    }
}
