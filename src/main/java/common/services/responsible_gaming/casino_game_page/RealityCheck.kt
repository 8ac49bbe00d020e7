/*
 * Compose UI for the reality-check panel on casino game pages: lifetime, monthly and session
 * profit-and-loss rows, a game timer and an info line. RealityCheckContent reads the state's
 * settings and emits each enabled row in the order total, month, session. It asks Item which of
 * them is last, so that only that row omits its trailing divider. Every row goes through PnlRow,
 * which lays out label, value and optional divider on one line. The value helpers prefix a sign to
 * amounts and turn seconds into minutes and seconds.
 */
package common.services.responsible_gaming.casino_game_page

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import arch.compose_theme.ThemeColors
import arch.compose_theme.TextStyles

import com.betano.sportsbook.R

import common.helpers.CurrencyFormatter
import common.helpers.RealityCheckManager
import common.models.RealityCheckSettingsDto

import java.util.Locale

import kotlin.math.abs

@Composable
fun RealityCheckContent(
    realityCheckState: RealityCheckManager.RealityCheckState,
    isLive: Boolean,
) {
    // With no settings, nothing is emitted at all.
    val settings = realityCheckState.settings ?: return

    if (settings.displayLifetimePnl) {
        LifetimePnlRow(
            value = realityCheckState.totalPnL,
            label = settings.translations.lifetimePnlTitle,
            isLast = Item.Total.isLastItem(settings, isLive),
        )
    }

    if (settings.displayMonthlyPnl) {
        MonthlyPnlRow(
            value = realityCheckState.monthlyPnl,
            label = settings.translations.monthlyPnlTitle,
            isLast = Item.Month.isLastItem(settings, isLive),
        )
    }

    // Uses the same visibility rule as Item.isLastItem, which keeps the divider logic in step with
    // the rows actually rendered.
    if (settings.isSessionPnlVisible(isLive)) {
        SessionPnlRow(
            value = realityCheckState.sessionPnl,
            label = settings.translations.sessionPnlTitle,
        )
    }
}

@Composable
fun GameTimer(seconds: Int) {
    PnlRow(
        stringResource(R.string.reality_check___game_timer),
        seconds.formatTime()
    )
}

@Composable
fun SessionPnlRow(value: Float, label: String) {
    // Always passed as last, because session is the final row whenever it is shown.
    PnlRow(label, value.formatPercent(), true)
}

@Composable
fun LifetimePnlRow(value: Float, label: String, isLast: Boolean) {
    PnlRow(label, value.formatPercent(), isLast)
}

@Composable
fun MonthlyPnlRow(value: Float, label: String, isLast: Boolean) {
    PnlRow(label, value.formatPercent(), isLast)
}

@Composable
fun PnlRow(
    label: String?,
    value: String,
    isLast: Boolean = false,
) {
    Row(Modifier.wrapContentWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Only the text before the first colon is shown, so "Session: " becomes "Session"; a null
        // label shows as empty.
        Text(
            label?.substringBefore(":").orEmpty(),
            color = ThemeColors.textPrimary,
            style = TextStyles.body
        )
        Spacer(Modifier.width(2.dp))
        Text(
            value,
            color = ThemeColors.textPrimary,
            style = TextStyles.bodyEmphasis
        )
        if (!isLast) {
            VerticalDivider(
                modifier = Modifier
                    .height(10.dp)
                    .align(Alignment.CenterVertically)
                    .padding(start = 4.dp, end = 4.dp),
                color = ThemeColors.divider
            )
        }
    }
}

@Composable
fun InfoText(value: String, modifier: Modifier) {
    Text(
        text = value,
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(top = 4.dp),
        color = ThemeColors.textSecondary,
        style = TextStyles.body,
        textAlign = TextAlign.Center,
    )
}

private fun Float.formatPercent(): String {
    val absValue = abs(this)
    val formatted = CurrencyFormatter.formatFloatDefaults(absValue)
    // Zero counts as positive: 0f gives "+" before the formatted amount, and -3.5f gives "-"
    // before the formatted 3.5. No percent sign is added here.
    val sign = if (this >= 0) "+" else "-"
    return sign + formatted
}

internal fun Int.formatTime(): String {
    if (this == 0) return "00:00"

    // For example, 125 seconds gives 2 minutes and 5 seconds, shown as "02:05". The %02d format
    // only pads, so 6000 seconds gives "100:00".
    val minutes = (this / 60).toLong()
    val remainSeconds = this % 60

    val timeString = "%s:%s".format(
        String.format(Locale.getDefault(), "%02d", minutes),
        String.format(Locale.getDefault(), "%02d", remainSeconds)
    )

    return timeString
}

internal fun RealityCheckSettingsDto.isSessionPnlVisible(isLive: Boolean): Boolean {
    // Live games use the live-games flag and other games use the RNG flag; either way
    // displaySessionPnl must also be true.
    val shouldDisplay = (isLive && isSessionPnLLivesGamesEnabled) || (!isLive && isSessionPnLRNGEnabled)
    return displaySessionPnl && shouldDisplay
}
