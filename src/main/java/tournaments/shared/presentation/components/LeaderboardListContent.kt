/*
 * Builds the lazy-list content for a tournament leaderboard tab as a function object that can be
 * passed wherever a LazyListScope receiver lambda is expected. invoke checks the tab state in a
 * fixed priority order and emits one body: a loading header, an error item, a prize banner for a
 * tournament that has not started, the same banner with empty-state texts, or the full table of
 * header, rows and table footer. Every path except the error one then appends a spacer and the
 * terms footer, and footer toggles go back through onFooterClick.
 */
package tournaments.shared.presentation.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import tournaments.shared.presentation.components.leaderboard.TournamentLeaderboardUiModel as LeaderboardUiModel
import tournaments.shared.presentation.components.prizes.TournamentTopPrizesSectionUiModel
import tournaments.shared.presentation.helpers.LazyListHelpers
import tournaments.shared.presentation.models.LeaderboardTabState
import tournaments.sportsbook.presentation.screens.details.TournamentsDetailsKeys.Leaderboard

class LeaderboardListContent(
    val state: LeaderboardTabState,
    val onRetry: () -> Unit,
    val prizes: TournamentTopPrizesSectionUiModel?,
    val title: String?,
    val onLearnMore: (() -> Unit)?,
    val padding: Float,
    val bannerTitle: String,
    val bannerSubtitle: String,
    val leaderboard: LeaderboardUiModel,
    val emptyTitle: String,
    val emptySubtitle: String,
    val itemSpacing: Float,
    val footerLabel: String,
    val showFooter: Boolean,
    val onFooterClick: (Boolean) -> Unit,
    val headerShape: RoundedCornerShape,
    val footerShape: RoundedCornerShape,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Branch order sets the priority: isLoading wins even when isError is also set, and the
        // empty-rows check runs only after the tournament has started.
        when {
            state.isLoading -> {
                lazyListScope.item(
                    content = TournamentsComposableLambdas.headerLambda,
                )
            }

            state.isError -> {
                lazyListScope.item {
                    ErrorContent(onRetry = onRetry)
                }
                // The error item replaces the rest of the list, including the terms footer
                return
            }

            state.hasNotStartedYet -> {
                TournamentsListHelpers.addLeaderboardItems(
                    listScope = lazyListScope,
                    prizes = prizes,
                    prizesTitle = title,
                    onLearnMore = onLearnMore,
                    padding = padding,
                    bannerTitle = bannerTitle,
                    bannerSubtitle = bannerSubtitle,
                )
            }

            // Reuses the not-started layout with the empty-state texts, so a started tournament
            // with no ranked rows still shows its prizes.
            leaderboard.rows.isEmpty() -> {
                TournamentsListHelpers.addLeaderboardItems(
                    listScope = lazyListScope,
                    prizes = prizes,
                    prizesTitle = title,
                    onLearnMore = onLearnMore,
                    padding = padding,
                    bannerTitle = emptyTitle,
                    bannerSubtitle = emptySubtitle,
                )
            }

            else -> {
                lazyListScope.item(key = Leaderboard.LEADERBOARD_HEADER) {
                    LeaderboardHeader(state, leaderboard, title, onLearnMore)
                }
                LazyListHelpers.addSpacer(lazyListScope, itemSpacing)
                // Row ids are the item keys, so they must be unique within rows, because Compose
                // lazy lists reject duplicate keys. Only the row whose id matches the first row
                // gets headerShape, and the others get square corners. first() cannot throw here
                // because this branch runs only when rows is non-empty.
                lazyListScope.items(
                    items = leaderboard.rows,
                    key = { row -> row.id },
                ) { row ->
                    LeaderboardRow(
                        row = row,
                        shape = if (row.id == leaderboard.rows.first().id) headerShape else RoundedCornerShape(0),
                    )
                }
                lazyListScope.item(key = Leaderboard.LEADERBOARD_TABLE_FOOTER) {
                    LeaderboardTableFooter(shape = footerShape)
                }
            }
        }

        // Every branch except error reaches this tail, and the same padding that sizes the banner
        // also sets this gap.
        LazyListHelpers.addSpacer(lazyListScope, padding)
        LazyListHelpers.addTermsFooter(lazyListScope, footerLabel, showFooter, onFooterClick)
    }
}
