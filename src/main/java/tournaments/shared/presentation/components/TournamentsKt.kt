/*
 * Renders the tournaments home as a lazy list, and draws the label row for one upcoming time slot.
 * TournamentsSections resolves strings and theme spacings during composition. It packs them, with
 * the data and callbacks, into a TournamentsLazyColumnContent and hands that object to LazyColumn
 * as its content builder. TournamentItem is the row that builder places above each time slot's
 * tournaments.
 */
package tournaments.shared.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import kotlinx.datetime.Instant
import tournaments.shared.presentation.models.TournamentUiModelList
import tournaments.shared.presentation.models.TournamentsUpcomingSectionUiModel
import tournaments.shared.presentation.models.TournamentUpcomingTimeSlotUiModel

@Composable
internal fun TournamentsSections(
    active: TournamentUiModelList,
    upcoming: TournamentsUpcomingSectionUiModel,
    onTournamentClick: (String, Int) -> Unit,
    onTournamentParticipateClick: (String, Int) -> Unit,
    termsText: String,
    expanded: Boolean,
    currentTime: () -> Instant,
    onUpcomingDateFilterClick: (String, Int) -> Unit,
    onExpandCollapseChanged: (Boolean) -> Unit,
    modifier: Modifier,
) {
    // String resources are read here, in composition, because the LazyListScope builder that
    // receives them is not itself a composable function.
    val activeEmptyTitle = stringResource(R.string.sb_tournaments__active_tournaments_empty_state_title)
    val activeEmptySubtitle = stringResource(R.string.sb_tournaments__active_tournaments_empty_state_subtitle)
    val upcomingEmptyTitle = stringResource(R.string.sb_tournaments__upcoming_tournaments_empty_state_title)
    val upcomingEmptySubtitle = stringResource(R.string.sb_tournaments__upcoming_tournaments_empty_state_subtitle)
    val upcomingHeaderLabel = stringResource(R.string.sb_tournaments__coming_up_caps)
    // Theme spacings are resolved here for the same reason. sectionGap is used both as the list's
    // top padding and, inside the builder, as the gap between major sections.
    val rowSpacing = KdsTheme.spacing.cardGap
    val sectionSpacing = KdsTheme.spacing.headerGap
    val itemSpacing = KdsTheme.spacing.groupGap
    val spacing = KdsTheme.spacing.sectionGap
    val contentPadding = PaddingValues(
        start = KdsTheme.spacing.screenHorizontal,
        top = spacing,
        end = KdsTheme.spacing.screenHorizontal,
        bottom = KdsTheme.spacing.screenBottom,
    )
    // Keying remember on every value the builder captures keeps the same instance across
    // recompositions while nothing changes. A new instance is made as soon as any input changes,
    // including a callback lambda that changes identity.
    val content = remember(
        active, upcoming, activeEmptyTitle, activeEmptySubtitle, spacing,
        termsText, expanded, onExpandCollapseChanged, sectionSpacing, onTournamentClick,
        onTournamentParticipateClick, currentTime, rowSpacing, upcomingHeaderLabel,
        upcomingEmptyTitle, upcomingEmptySubtitle, onUpcomingDateFilterClick, itemSpacing
    ) {
        TournamentsLazyColumnContent(
            active = active,
            upcoming = upcoming,
            activeEmptyTitle = activeEmptyTitle,
            activeEmptySubtitle = activeEmptySubtitle,
            spacing = spacing,
            termsText = termsText,
            expanded = expanded,
            onExpandCollapseChanged = onExpandCollapseChanged,
            sectionSpacing = sectionSpacing,
            onTournamentClick = onTournamentClick,
            onTournamentParticipateClick = onTournamentParticipateClick,
            currentTime = currentTime,
            rowSpacing = rowSpacing,
            upcomingEmptyTitle = upcomingEmptyTitle,
            upcomingEmptySubtitle = upcomingEmptySubtitle,
            upcomingHeaderLabel = upcomingHeaderLabel,
            onUpcomingDateFilterClick = onUpcomingDateFilterClick,
            itemSpacing = itemSpacing,
        )
    }
    // Items are centred horizontally. The padding keeps horizontal screen margins, puts the
    // section gap at the top and adds screenBottom after the last item.
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}

/**
 * Draws only the slot's time label followed by a 1 dp divider across the rest of the row; the
 * caller lists the slot's tournaments separately.
 */
@Composable
fun TournamentItem(
    item: TournamentUpcomingTimeSlotUiModel,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.inlineGap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = item.time,
                style = KdsTheme.typography.label.medium.copy(color = KdsTheme.colors.text.neutral.subtle)
            )
            // weight(1f) gives the divider all the width left after the time text and the
            // inlineGap spacing.
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                thickness = 1.dp,
                color = KdsTheme.colors.border.divider.primary
            )
        }
    }
}
