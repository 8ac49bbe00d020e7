/*
 * Shows a centred row with a clock animation, a label from the master_ends_in string resource, and
 * a countdown string the caller has already formatted. JvmName fixes the generated class name as
 * CountDownTimerKt; without it, this file name would produce CountDownTimerKtKt.
 */
@file:JvmName("CountDownTimerKt")

package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.clock_animation.ClockAnimationKt

@Composable
fun CountDownTimer(modifier: Modifier?, countDownTimer: String) {
    // A null modifier falls back to the empty Modifier, so callers may pass null.
    Row(
        modifier = modifier ?: Modifier, horizontalArrangement = Arrangement.Center,
    ) {
        // 16dp clock icon, then an 8dp gap and the localized label, then another 8dp gap before
        // the time text.
        // No colour given (bit 0 unset): ClockAnimation takes the theme's secondary icon colour.
        ClockAnimationKt.ClockAnimation(0, Color.Unspecified.value.toLong(), currentComposer, Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(8.dp))
        // The label uses Caption1 with the fixed primary text colour, the same colour as the time
        // text that follows.
        Text(
            text = stringResource(id = R.string.master_ends_in),
            color = KdsTheme.colorScheme.text.fixed.primary,
            style = TextStyles.Caption1
        )
        Spacer(modifier = Modifier.width(8.dp))
        // countDownTimer is shown exactly as given, in Caption2. This composable does no
        // formatting or ticking of its own.
        Text(
            text = countDownTimer,
            color = KdsTheme.colorScheme.text.fixed.primary,
            style = TextStyles.Caption2
        )
    }
}
