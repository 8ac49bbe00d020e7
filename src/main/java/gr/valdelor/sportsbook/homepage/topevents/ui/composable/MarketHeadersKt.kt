/*
 * Draws one header row for a league section: an optional league badge, an optional one-line title,
 * then a group of market column labels. The badge, title and label group each take weight 1f, so
 * when all three are shown they split the row's width into equal shares after padding. The label
 * group also gets width as a minimum through widthIn. Its labels share the group's width equally
 * and are centered.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.league.SportLeagueBadge
import com.selrinix.sportsbook.league.SportLeagueBadgeUiModel

/**
 * Default for the width parameter, used as the label group's minimum width.
 */
val headerWidth: Dp = 190.dp

@Composable
fun LeagueMarketHeader(
    league: SportLeagueBadgeUiModel?,
    title: String?,
    marketHeaders: ArrayList<String>,
    modifier: Modifier = Modifier,
    width: Dp = headerWidth
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = KdsTheme.semantics.spacingSmall,
                top = KdsTheme.semantics.spacingMedium,
                bottom = KdsTheme.semantics.spacingMedium
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null league skips the badge, and the remaining weighted children split its share.
        if (league != null) {
            // wrapContentWidth(Alignment.Start) lets the badge keep its own size, left-aligned
            // inside its weighted slot, instead of stretching to fill it.
            SportLeagueBadge(
                league,
                contentPadding = PaddingValues(vertical = KdsTheme.semantics.spacingXLarge),
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(Alignment.Start),
            )
        }
        // A null title is skipped the same way. When present, maxLines 1 with Ellipsis keeps it to
        // a single truncated line.
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = KdsTheme.colorScheme.text.neutral.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.title.medium,
            )
        }
        // The nested Row holds the market labels. Its start and end padding sit inside the
        // weighted slot.
        Row(
            modifier = Modifier
                .weight(1f)
                .widthIn(min = width)
                .padding(
                    start = KdsTheme.semantics.spacingMedium,
                    end = KdsTheme.semantics.spacingSmall,
                ),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each label has weight 1f. For example, three headers each take a third of the
            // group's width left after the two spacingMedium gaps. An empty list leaves the group
            // blank.
            marketHeaders.forEach {
                Text(
                    text = it,
                    modifier = Modifier.weight(1f),
                    color = KdsTheme.colorScheme.text.neutral.tertiary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.Subtitle1
                )
            }
        }
    }
}
