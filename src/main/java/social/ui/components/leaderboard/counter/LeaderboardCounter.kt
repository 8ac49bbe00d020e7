/*
 * Draws one CounterState as a single row: the label first, then each non-null slot formatted by
 * its own h, m or s string resource. For example, HoursMinutes("3", "15") shows the label, then
 * "3" through the h format and "15" through the m format, and skips tertiary.
 */
package social.ui.components.leaderboard.counter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor

@Composable
internal fun LeaderboardCounter(
    counterState: CounterState,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacers.counterSpacing),
        modifier = Modifier
    ) {
        // weight(1F, fill = false) means the label is measured after the unweighted time texts. It
        // can therefore shrink and end in an ellipsis, so the numbers keep their full width.
        Text(
            text = counterState.label.resolveComposable(),
            style = KdsTheme.typography.body.regular,
            color = resolveColor(counterState.color, default = KdsTheme.colorScheme.text.neutral.tertiary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1F, fill = false)
        )

        // Each slot is read into a local val so that the null check smart-casts it to String for
        // stringResource.
        val primary = counterState.primary
        if (primary == null) {
            //Ignore
        } else {
            Text(
                text = stringResource(R.string.social___leaderboard_h, primary),
                style = KdsTheme.typography.body.regular,
                color = resolveColor(counterState.color, default = KdsTheme.colorScheme.text.neutral.tertiary),
                maxLines = 1,
            )
        }

        val secondary = counterState.secondary
        if (secondary == null) {
            //Ignore
        } else {
            // Only the minutes text passes accent as the fallback for resolveColor. The other
            // texts fall back to the tertiary neutral color.
            Text(
                text = stringResource(R.string.social___leaderboard_m, secondary),
                style = KdsTheme.typography.body.regular,
                color = resolveColor(counterState.color, default = KdsTheme.colorScheme.text.accent),
                maxLines = 1,
            )
        }

        val tertiary = counterState.tertiary
        if (tertiary == null) {
            //Ignore
        } else {
            // Seconds are set only by MinutesSeconds, so this text appears only in the red state.
            Text(
                text = stringResource(R.string.social___leaderboard_s, tertiary),
                style = KdsTheme.typography.body.regular,
                color = resolveColor(counterState.color, default = KdsTheme.colorScheme.text.neutral.tertiary),
                maxLines = 1,
            )
        }
    }
}
