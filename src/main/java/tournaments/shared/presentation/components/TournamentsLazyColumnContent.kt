/*
 * Builds the tournaments home list as a callable object that fills a LazyListScope. It holds the
 * data, labels, spacings and callbacks captured by its caller. When invoked, it emits either one
 * combined empty state or an optional active section followed by the upcoming section. Both paths
 * end with a spacer and the terms footer. The upcoming section lists only the time slots of the
 * date selected in its filter.
 */
package tournaments.shared.presentation.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import kotlinx.datetime.Instant
import tournaments.shared.presentation.helpers.TournamentsListHelpers
import tournaments.shared.presentation.helpers.addHeaderItem
import tournaments.shared.presentation.helpers.addTermsFooter
import tournaments.shared.presentation.helpers.spacer
import tournaments.shared.presentation.helpers.tournamentsList
import tournaments.shared.presentation.models.TournamentUiModelList
import tournaments.shared.presentation.models.TournamentsUpcomingSectionUiModel
import tournaments.shared.presentation.models.UpcomingDateFilterUiModel

/**
 * Because this is a plain class implementing (LazyListScope) -> Unit, an instance can be passed
 * directly as LazyColumn content. Its properties are fixed, so new data needs a new instance.
 */
internal class TournamentsLazyColumnContent(
    val active: TournamentUiModelList,
    val upcoming: TournamentsUpcomingSectionUiModel,
    val activeEmptyTitle: String,
    val activeEmptySubtitle: String,
    val spacing: Dp,
    val termsText: String,
    val expanded: Boolean,
    val onExpandCollapseChanged: (Boolean) -> Unit,
    val sectionSpacing: Dp,
    val onTournamentClick: (String, Int) -> Unit,
    val onTournamentParticipateClick: (String, Int) -> Unit,
    val currentTime: () -> Instant,
    val rowSpacing: Dp,
    val upcomingEmptyTitle: String,
    val upcomingEmptySubtitle: String,
    val upcomingHeaderLabel: String,
    val onUpcomingDateFilterClick: (String, Int) -> Unit,
    val itemSpacing: Dp,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            val hasActive = active.tournaments.isNotEmpty()
            val hasUpcoming = upcoming.groups.isNotEmpty()
            // When both sections are empty, a single empty state is shown using the
            // active-tournament texts, instead of two separate empty blocks.
            if (!hasActive && !hasUpcoming) {
                scope.addHeaderItem(
                    key = TournamentsHomeKeys.ACTIVE_TOURNAMENTS_EMPTY_STATE.id,
                    title = activeEmptyTitle,
                    subtitle = activeEmptySubtitle,
                    imageRes = R.drawable.ic_state_coming_soon
                )
                scope.spacer(spacing)
                scope.addTermsFooter(
                    termsText,
                    expanded,
                    onExpandCollapseChanged
                )
                // Returning here skips both section builders, so the terms footer is added only
                // once on this path.
                return@with
            }

            // With no active tournaments, the active header and list are skipped, and the upcoming
            // header becomes the first item.
            if (hasActive) {
                item(key = TournamentsHomeKeys.AVAILABLE_TOURNAMENTS_HEADER) {
                    ActiveTournamentsHeader(active = active)
                }
                scope.spacer(sectionSpacing)
                scope.tournamentsList(
                    active.tournaments,
                    null,
                    onTournamentClick,
                    onTournamentParticipateClick,
                    { _ -> },
                    currentTime,
                    rowSpacing
                )
                scope.spacer(spacing)
            }

            item(key = TournamentsHomeKeys.UPCOMING_TOURNAMENTS_HEADER) {
                TournamentsSectionHeader(titleText = upcomingHeaderLabel)
            }
            scope.spacer(sectionSpacing)

            val groups = upcoming.groups
            val filter: UpcomingDateFilterUiModel = upcoming.filter
            // Groups can be empty here only when active tournaments exist, since the case where
            // both are empty returned earlier. The upcoming empty state then replaces the filter
            // and the slots.
            if (groups.isEmpty()) {
                scope.addHeaderItem(
                    key = TournamentsHomeKeys.UPCOMING_TOURNAMENTS_EMPTY_STATE.id,
                    title = upcomingEmptyTitle,
                    subtitle = upcomingEmptySubtitle,
                    imageRes = R.drawable.ic_state_coming_soon
                )
            } else {
                val onFilterClick: (String, Int) -> Unit = { id, index -> onUpcomingDateFilterClick(id, index) }
                // This item has no key, so the list identifies it by its position.
                item {
                    UpcomingDateFilter(
                        filter = filter,
                        onClick = onFilterClick
                    )
                }
                // If filter.selected has no entry in groups, the elvis operator falls back to an
                // empty list, and the filter is shown with no slots below it.
                scope.spacer(sectionSpacing)

                // Only the time slots of the currently selected date are listed.
                (upcoming.groups[filter.selected] ?: emptyList()).forEachIndexed { index, slot ->
                    if (index > 0) {
                        // The gap goes only between slots. With three slots, itemSpacing is added
                        // before the second and the third, never before the first.
                        scope.spacer(itemSpacing)
                    }

                    // Each slot contributes its time label, a section gap and then its own
                    // tournaments, so the selected date's slots follow one another in list order.
                    item {
                        TournamentItem(item = slot, modifier = Modifier)
                    }
                    scope.spacer(sectionSpacing)
                    // Each slot's tournaments use the same click, participate, time source and row
                    // spacing as the active list, and register clicks are ignored.
                    TournamentsListHelpers.addTournamentsList(
                        scope,
                        transform = slot.tournamentList.tournaments,
                        filter = null,
                        onClick = { id: String, position: Int -> onTournamentClick(id, position) },
                        onParticipateClick = { id: String, position: Int -> onTournamentParticipateClick(id, position) },
                        onRegisterClick = { _ -> },
                        currentTime = currentTime,
                        rowSpacing = rowSpacing,
                    )
                }
            }

            // Both sections close with the spacing gap and the terms footer. The footer's expanded
            // state belongs to the caller and changes through onExpandCollapseChanged.
            scope.spacer(spacing)
            scope.addTermsFooter(
                termsText,
                expanded,
                onExpandCollapseChanged
            )
        }
    }
}
