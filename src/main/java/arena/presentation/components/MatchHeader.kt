/*
 * Draws the match header: the home and away names on one row around a vs label, and below them
 * either a bordered live badge or the formatted timer text. MatchHeader chooses between those two
 * from isLive, and LiveBadge is private to this file.
 */
package arena.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.event.LiveIndicatorKt
import common.helpers.compose.Timer

/**
 * timer is only read when isLive is false, and its formatted string is shown unchanged.
 */
@Composable
internal fun MatchHeader(
    homeTeam: String,
    awayTeam: String,
    timer: Timer,
    modifier: Modifier = Modifier,
    isLive: Boolean = false,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Player names row
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both names take weight 1f, so they split the row width equally whatever their
            // lengths and keep the vs label centred; the home name is right-aligned toward it and
            // cut to one line.
            Text(
                text = homeTeam,
                modifier = Modifier.weight(1f),
                color = KdsTheme.colorScheme.text.neutral.primary,
                textAlign = TextAlign.Right,
                maxLines = 1,
                style = KdsTheme.typography.title.strong,
            )

            // VS divider
            Text(
                text = stringResource(R.string.arena___vs),
                color = KdsTheme.colorScheme.text.neutral.secondary,
                style = KdsTheme.typography.title.strong,
            )

            // Mirrors the home name, left-aligned so it sits against the vs label from the other
            // side.
            Text(
                text = awayTeam,
                modifier = Modifier.weight(1f),
                color = KdsTheme.colorScheme.text.neutral.primary,
                textAlign = TextAlign.Left,
                maxLines = 1,
                style = KdsTheme.typography.title.strong,
            )
        }

        // Exactly one of the two elements shows, so the header height depends on which one is
        // displayed.
        if (isLive) {
            // Live indicator
            LiveBadge()
        } else {
            //timer
            Text(
                text = timer.formatted,
                color = KdsTheme.colorScheme.text.neutral.secondary,
                style = KdsTheme.typography.label.regular,
            )
        }
    }
}

@Composable
private fun LiveBadge(modifier: Modifier = Modifier) {
    // RoundedCornerShape(50) means a 50 percent corner radius, which gives a pill outline; end
    // padding is one step wider than start, so there is more space after the text than before the
    // indicator.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xxs),
        modifier = modifier
            .border(
                width = KdsTheme.componentSemantics.borderWidth,
                color = KdsTheme.colorScheme.border.highlight.strong,
                shape = RoundedCornerShape(50)
            )
            .padding(
                start = KdsTheme.spacing.s,
                top = KdsTheme.spacing.xs,
                end = KdsTheme.spacing.m,
                bottom = KdsTheme.spacing.xs,
            ),
    ) {
        // Draws the shared live indicator mark to the left of the label.
        LiveIndicatorKt.LiveIndicator(0, 1, 0L, 0L, currentComposer, null)

        Text(
            text = stringResource(R.string.arena___live),
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.typography.label.strong,
        )
    }
}
