/*
 * Draws one leaderboard row in a vertically centred Row, from left to right: a rank badge, the
 * user name, the current streak and the max streak. Only the name stretches, so the streak columns
 * keep their minimum widths and line up across rows.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import common.helpers.AppUtils
import com.raltefen.kds.KdsTheme

@Composable
fun StreakCard(
    modifier: Modifier?,
    userName: String,
    position: Int,
    highlighted: Boolean,
    badgeRes: Int,
    currentStreak: String,
    maxStreak: String,
    campaignColor: String
) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier ?: Modifier
    ) {
        // The badge receives the position, the badge resource and the highlighted flag, so
        // highlighting affects only the badge and not the texts.
        RankBadgeKt.RankBadge(position, badgeRes, 0, currentComposer, null, highlighted)
        Spacer(modifier = Modifier.size(width = 18.dp, height = 1.dp))

        // weight(1f) gives the name whatever width the fixed spacers and streak texts leave over,
        // and a long name is cut to one line with an ellipsis.
        Text(
            text = userName,
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .weight(1f),
            color = KdsTheme.colorScheme.text.standard.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.Label1
        )

        Spacer(modifier = Modifier.size(width = 56.dp, height = 1.dp))

        Text(
            text = currentStreak,
            modifier = Modifier
                .widthIn(min = 26.dp)
                .padding(end = 32.dp),
            color = KdsTheme.colorScheme.text.standard.secondary,
            textAlign = TextAlign.End,
            maxLines = 1,
            style = TextStyles.Label1
        )

        // campaignColor is a hex string parsed by AppUtils.parseHexColor and wrapped in Color, so
        // the max streak takes the campaign colour rather than a theme colour.
        Text(
            text = maxStreak,
            modifier = Modifier
                .widthIn(min = 42.dp),
            color = Color(AppUtils.parseHexColor(campaignColor)),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = TextStyles.Headline3
        )
    }
}
