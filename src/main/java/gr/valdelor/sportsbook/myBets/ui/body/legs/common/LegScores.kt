/*
 * Renders a compact live-score strip for a bet leg: a tinted icon, then optional period, clock and
 * extra-time labels, then either one home/away score pair or a row of per-set pairs. LiveScores
 * uses the overall scores when both sides are present and falls back to the sets list otherwise.
 * ScoreList colors each earlier set by comparing its parsed numbers and shows the last entry as
 * given, in the primary color. ScorePair stacks home above away in two equally weighted rows.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.HomeAwayModel
import com.selrinix.sportsbook.betting_common.model.LiveScores

@Composable
fun LiveScores(
    liveScores: LiveScores,
    modifier: Modifier = Modifier,
) {
    // The intrinsic minimum height gives the row a fixed height from its children, so the weighted
    // rows inside ScorePair have a bounded height to split.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        GoldThunderIcon()

        // space between thunder and score
        Spacer(modifier = Modifier.width(2.dp))

        // A blank or whitespace-only period hides both the label and its 4dp spacer.
        if (liveScores.periodDescription.isNotBlank()) {
            Text(
                text = liveScores.periodDescription,
                color = KdsTheme.colorScheme.text.secondaryNeutral,
                style = KdsTheme.typography.body.small,
            )
            Spacer(modifier = Modifier.width(4.dp))
        }

        // No spacer follows the clock, so any extra-time text sits directly after it.
        if (liveScores.clock.isNotBlank()) Text(
            text = liveScores.clock,
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.typography.body.small,
        )

        // The extra time is prefixed with a plus sign, so "3" is shown as "+3".
        if (liveScores.extraTime.isNotBlank()) {
            Text(
                text = "+${liveScores.extraTime}",
                color = KdsTheme.colorScheme.text.secondaryNeutral,
                style = KdsTheme.typography.body.small,
            )
        }

        val home = liveScores.scores?.home
        val away = liveScores.scores?.away
        val setsScore = liveScores.setsScore
        // Both sides must be non-null for this branch; if scores exists but one side is null, the
        // sets list is tried instead.
        if (home != null && away != null) {
            Spacer(modifier = Modifier.width(4.dp))
            ScorePair(
                home = home,
                away = away,
                homeColor = KdsTheme.colorScheme.text.primary,
                awayColor = KdsTheme.colorScheme.text.primary,
            )
        } else if (!setsScore.isNullOrEmpty()) {
            // This branch runs only for a non-null, non-empty sets list; otherwise nothing follows
            // the clock.
            Spacer(modifier = Modifier.width(8.dp))
            ScoreList(
                list = setsScore,
            )
        }
    }
}

@Composable
fun GoldThunderIcon() {
    // The drawable's own colors are replaced by the theme's primary icon tint.
    val size = dimensionResource(id = R.dimen.bets_icon_default_size)
    val modifier = Modifier.size(size)
    Image(
        painter = painterResource(id = R.drawable.ic_gold_thunder),
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(KdsTheme.colorScheme.icon.primary.color)
    )
}

@Composable
fun ScorePair(
    home: String,
    away: String,
    homeColor: Color,
    awayColor: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each row has weight 1f, so home and away split the column height equally.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = home,
                color = homeColor,
                style = KdsTheme.typography.body.medium,
            )
        }

        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = away,
                color = awayColor,
                style = KdsTheme.typography.body.medium,
            )
        }
    }
}

@Composable
fun ScoreList(
    list: List<HomeAwayModel>,
    modifier: Modifier = Modifier,
) {

    // Finished sets are colored by their winner; the last (current) set is shown as is
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Every entry except the last is drawn here. An entry whose home or away is null or not an
        // integer is skipped with no pair drawn. For example, "6" against "4" makes home primary
        // and away tertiary, while "5" against "5" makes both tertiary.
        list.forEachIndexed { index, score ->
            if (index != list.lastIndex) {
                val home = score.home?.toIntOrNull() ?: return@forEachIndexed
                val away = score.away?.toIntOrNull() ?: return@forEachIndexed

                // Exactly one of these three flags is true for any pair of integers.
                val homeLeading = home > away
                val awayLeading = home < away
                val draw = home == away

                val homeTextColor = when {
                    homeLeading -> KdsTheme.colorScheme.text.neutral.primary // winning
                    draw -> KdsTheme.colorScheme.text.neutral.tertiary // draw
                    else -> KdsTheme.colorScheme.text.neutral.tertiary // losing
                }
                val awayTextColor = when {
                    draw -> KdsTheme.colorScheme.text.neutral.tertiary
                    awayLeading -> KdsTheme.colorScheme.text.neutral.primary // winning
                    else -> KdsTheme.colorScheme.text.neutral.tertiary // losing
                }

                // The parsed integers are printed back, so a value such as "06" is shown as "6".
                ScorePair(
                    home = home.toString(),
                    away = away.toString(),
                    homeColor = homeTextColor,
                    awayColor = awayTextColor,
                )
            }

        }
        // An empty list ends here with no pairs drawn. The last entry is shown as its raw strings
        // without parsing, and it is skipped if either side is null. With a one-element list, the
        // loop draws nothing and only this pair appears.
        val lastScore = list.lastOrNull() ?: return
        val home = lastScore.home ?: return
        val away = lastScore.away ?: return
        ScorePair(
            home = home,
            away = away,
            homeColor = KdsTheme.colorScheme.text.primary,
            awayColor = KdsTheme.colorScheme.text.primary,
        )
    }
}
