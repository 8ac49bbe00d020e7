/*
 * Renders one top event as a tappable card, built top to bottom: a header of indicators with
 * optional lineups and statistics buttons, a participants-and-scores block, an optional
 * sport/league badge, the market section, and optional trader notes. Everything shown comes from
 * the TopEventUiModel.Simple passed in. Every user action leaves through a callback, so the card
 * holds no state of its own.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.captionMediumStyle
import arch.compose_theme.captionStyle
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.negativePadding
import com.selrinix.sportsbook.event.LineupsIcon
import com.selrinix.sportsbook.event.AlignedText
import com.selrinix.sportsbook.league.SportLeagueBadge
import com.selrinix.sportsbook.participant.ParticipantRow
import com.selrinix.sportsbook.selections.NoMarketAvailable
import com.selrinix.sportsbook.selections.SelectionsRowWithMore
import com.selrinix.sportsbook.statistics.StatisticsButton
import gr.valdelor.sportsbook.homepage.topevents.ui.model.LineupsEventInfoUi
import gr.valdelor.sportsbook.homepage.topevents.ui.model.QuickStatisticsUiItem
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import com.selrinix.sportsbook.selection.model.SelectionUiData

/**
 * Each inner button reports through its own callback with its own payload, while onClick covers
 * taps on the card body.
 */
@Composable
fun TopEventCard(
    event: TopEventUiModel.Simple,
    onClick: () -> Unit,
    onStatisticsClick: (item: QuickStatisticsUiItem) -> Unit,
    onSelectionClick: (selection: SelectionUiData) -> Unit,
    onMoreClick: () -> Unit,
    onLineUpsClick: (eventInfo: LineupsEventInfoUi) -> Unit,
    modifier: Modifier = Modifier
) {
    val cardShape = RoundedCornerShape(KdsTheme.dimensions.cardCornerRadius)
    // Clipping comes before background so the fill follows the rounded corners. The clickable sits
    // before padding, so the padded margin is tappable too. There is no bottom padding here; the
    // Spacer near the end supplies that gap.
    Column(
        modifier
            .clip(RoundedCornerShape(KdsTheme.dimensions.cardCornerRadius))
            .border(KdsTheme.dimensions.cardBorderWidth, KdsTheme.colors.border.card.primary, cardShape)
            .background(KdsTheme.colors.surface.card.primary.color)
            .clickable { onClick() }
            .padding(
                start = KdsTheme.spacing.cardPadding,
                top = KdsTheme.spacing.cardPadding,
                end = KdsTheme.spacing.cardPadding
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemGap),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the indicators take whatever width the lineups and statistics
            // buttons leave, which pushes those buttons to the row's end.
            Row(
                Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemGap),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Keying by the action ties each indicator's composition state to that action
                // rather than to its position, so reordering the list does not hand one indicator
                // another's state.
                event.topRowIndicators.forEach { action -> key(action) { action.Content() } }
            }

            Row(horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.iconGap)) {
                event.lineupsEventInfo?.let { eventInfo ->
                    LineupsIcon(
                        onClick = { onLineUpsClick(eventInfo) }
                    )
                }
                // The button's visibility depends only on showStats, but a tap does nothing when
                // statsUiModel is null. The button's three click arguments are ignored.
                if (event.showStats) {
                    StatisticsButton(
                        onClick = { _, _, _ -> event.statsUiModel?.let { item -> onStatisticsClick(item) } }
                    )
                }
            }
        }

        // The max intrinsic height makes the row as tall as its tallest child, so the
        // fillMaxHeight columns below share one height and the spaced-out scores line up against
        // the participant rows.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = KdsTheme.spacing.rowPadding)
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemGap)
        ) {
            Column(
                Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center
            ) {
                // Every participant except the last gets a separator. With two participants, index
                // 0 shows one and index 1 (the lastIndex) does not. An empty list draws nothing.
                event.participants.forEachIndexed { index, participant ->
                    ParticipantRow(
                        participant = participant,
                        showSeparator = { index < event.participants.lastIndex },
                    )
                }
            }
            // Each inner list becomes its own vertical column to the right of the participants,
            // and its values are spaced evenly down the shared height.
            event.scores.forEach { scoreColumn ->
                Column(
                    Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    scoreColumn.forEach { score -> AlignedText(score.text, score.color.resolve()) }
                }
            }
        }

        // The badge is drawn only when present, with zero inner padding, and is spaced vertically
        // from the sections around it.
        event.sportAndLeagueBadge?.let { sportAndLeagueBadge ->
            SportLeagueBadge(
                sportAndLeagueBadge,
                Modifier.padding(vertical = KdsTheme.spacing.sectionPadding),
                null,
                PaddingValues(0.dp)
            )
        }

        // Copying the property into a local val lets the null check smart-cast it for
        // SelectionsRowWithMore.
        val selectionInfo = event.selectionInfo
        // Without selections, the card shows only the no-market notice, and the market title is
        // skipped even if it is set.
        if (selectionInfo == null) {
            NoMarketAvailable(Modifier.padding(top = KdsTheme.spacing.sectionPadding))
        } else {
            // The title is optional even when selections exist and is cut to one ellipsized line.
            event.marketTitle?.let { marketTitle ->
                Text(
                    text = marketTitle,
                    modifier = Modifier.padding(
                        top = KdsTheme.spacing.sectionPadding,
                        bottom = KdsTheme.spacing.textPadding
                    ),
                    color = KdsTheme.colors.text.card.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = captionMediumStyle
                )
            }
            SelectionsRowWithMore(
                selections = selectionInfo,
                onSelectionClick = onSelectionClick,
                onMoreClick = onMoreClick,
                modifier = Modifier.padding(top = KdsTheme.spacing.sectionPadding)
            )
        }
        // This stands in for the bottom padding the outer Column leaves out, so the gap appears
        // whether or not trader notes follow.
        Spacer(Modifier.height(KdsTheme.spacing.cardPadding))

        event.traderNotes?.let { traderNotes ->
            // The divider reaches past the card's horizontal padding to its edges
            HorizontalDivider(
                modifier = negativePadding(KdsTheme.spacing.cardPadding),
                color = KdsTheme.colors.line.card.primary
            )
            // The notes are cut to one line, and their vertical padding forms the card's bottom
            // edge when they are shown.
            Text(
                text = traderNotes,
                modifier = Modifier.padding(vertical = KdsTheme.spacing.itemGap),
                color = KdsTheme.colors.text.card.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = captionStyle
            )
        }
    }
}
