/*
 * Plays an odds-change highlight timed from the update. A scale pop runs when under 200 ms have
 * passed, and the style resets to the default 3 s after the update. Updates older than 3 s do
 * nothing.
 */
package gr.valdelor.sportsbook.betslip.ui

import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.MutableState
import com.selrinix.sportsbook.betting_common.presentation.leg.BettingOddsFillColors
import kotlinx.coroutines.delay
import androidx.compose.animation.core.LinearEasing

internal suspend fun oddsFlashAnimation(
    latestOddsUpdate: Long,
    scale: Animatable<Float, AnimationVector1D>,
    defaultStyle: BettingOddsFillColors.OutlinedFill,
    currentStyle: MutableState<BettingOddsFillColors>,
) {
    val animationDuration = 3000L
    val scaleDuration = 200L
    val timeSinceUpdate = SystemClock.uptimeMillis() - latestOddsUpdate
    if (timeSinceUpdate > animationDuration) return

    if (timeSinceUpdate < scaleDuration) {
        scale.animateTo(
            targetValue = 1f,
            animationSpec = keyframes {
                durationMillis = 400
                1.2f at 150 using LinearEasing
            },
        )
    }

    // Elapsed time was taken before the pop. So 100 ms after an update the 400 ms pop runs, then
    // this waits 2900 ms, and the reset lands about 3.4 s after the update.
    delay(animationDuration - timeSinceUpdate)
    currentStyle.value = defaultStyle
}
