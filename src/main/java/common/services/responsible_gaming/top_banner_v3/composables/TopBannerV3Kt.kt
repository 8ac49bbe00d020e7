/*
 * Renders a full-width top banner with three parts: a flow row of limit timers, a lock-and-text
 * notice when the user is self-excluded, and an optional login timer showing elapsed time. A
 * `BannerMeasurePolicy` is remembered and used to place these parts. The elapsed time comes from a
 * coroutine ticker that writes a long state once per `TICK_INTERVAL`, so each tick recomposes only
 * the composable that reads it.
 */
@file:JvmName("TopBannerV3Kt")

package common.services.responsible_gaming.top_banner_v3.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.p
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import common.services.responsible_gaming.top_banner_v3.models.LoginTimerUiState
import common.services.responsible_gaming.top_banner_v3.models.TopBannerV3UiState
import com.raltefen.kds.KdsTheme
import com.betano.sportsbook.R
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal val TICK_INTERVAL = 1.toDuration(DurationUnit.SECONDS)

/** Time elapsed since [startedAtMillis], formatted as hh:mm:ss and refreshed every [TICK_INTERVAL]. */
@Composable
private inline fun rememberElapsedTime(startedAtMillis: Long): String {
    // Keyed on `startedAtMillis`, so a new start time resets the ticker. Seeding with the current
    // time lets the first frame show the real elapsed time instead of waiting one tick.
    val tickerTimeMs = remember(startedAtMillis) { mutableLongStateOf(System.currentTimeMillis()) }
    // Restarts when `startedAtMillis` changes and is cancelled when it leaves composition. The
    // loop ends only through that cancellation.
    LaunchedEffect(startedAtMillis) {
        while (true) {
            delay(TICK_INTERVAL)
            tickerTimeMs.longValue = System.currentTimeMillis()
        }
    }

    // A start time later than the current clock gives a negative difference, which is clamped to
    // zero so the text never shows negative values.
    val elapsedTotalMs =
        (tickerTimeMs.longValue - startedAtMillis).takeIf { it >= 0 } ?: 0L
    val totalSeconds = elapsedTotalMs / 1_000L
    // For example, 3 725 000 ms is 3725 s, which gives 1 h, 2 min and 5 s and formats as
    // "01:02:05". Hours do not wrap at 24, so long sessions print three or more hour digits.
    val hours = (totalSeconds / 3_600L)
    val minutes = (totalSeconds % 3_600L / 60L)
    val seconds = (totalSeconds % 60L)
    return String.format(
        p.current.a,
        "%02d:%02d:%02d",
        hours, minutes, seconds
    )
}

@Composable
internal fun showElapsedTime(
    loginTimer: LoginTimerUiState,
    modifier: Modifier = Modifier,
) {
    // The label and the formatted time are joined with a single space on one line.
    val elapsedText = rememberElapsedTime(loginTimer.startedAtMillis)

    Text(
        text = "${loginTimer.label} $elapsedText",
        modifier = modifier,
        color = KdsTheme.colorScheme.text.primary,
        maxLines = 1,
        style = KdsTheme.typography.body.medium
    )
}

@Composable
internal fun showBreakBanner(
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.small)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = KdsTheme.colorScheme.text.primary
        )

        Text(
            text = stringResource(R.string.top_banner_v3__taking_a_break),
            color = KdsTheme.colorScheme.text.primary,
            maxLines = 1,
            style = KdsTheme.typography.body.medium
        )
    }
}

@Composable
internal fun showTopBanner(
    state: TopBannerV3UiState,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    onClick: ((AnalyticsContext) -> Unit)?,
) {
    val horizontalGap = KdsTheme.semanticsLocal.medium
    val verticalGap = KdsTheme.semanticsLocal.small
    // The policy is rebuilt only when the state or either gap changes, not on every recomposition.
    val measurePolicy = remember(state, horizontalGap, verticalGap) {
        BannerMeasurePolicy(horizontalGap, verticalGap, state)
    }

    // The number of emitted children varies between one and three depending on the state flags.
    // The measure policy receives them in this order: timers, then break notice, then login timer.
    Layout(
        content = {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.extraLarge),
                verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.small)
            ) {
                showLimitTimer(state, onClick)
            }

            if (state.isSelfExcluded) {
                // Shown only when `isSelfExcluded` is true. Otherwise this child is not emitted at
                // all.
                showBreakBanner()
            }

            state.loginTimer?.let { timer ->
                showElapsedTime(timer)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundColor)
            .padding(
                horizontal = KdsTheme.semanticsLocal.large,
                vertical = KdsTheme.semanticsLocal.medium
            ),
        measurePolicy = measurePolicy
    )
}

/**
 * Icon size used for the lock icon in the break notice.
 */
private val iconSize = 16.dp
