/*
 * Builds the past-tournaments section of a lazy list from a PastTournamentsTabState.
 * PastTournamentsContent is itself a LazyListScope function, so an instance can be passed straight
 * to a lazy list as its content, and it renders the state it was built with. It emits one of three
 * branches: a loading item, an error item with retry, or the loaded content. The loaded content is
 * either an empty-state header or a titled, paged list, and in both cases a bottom spacer and the
 * terms footer follow.
 */
package tournaments.shared.presentation.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R

import tournaments.shared.presentation.helpers.TournamentsListHelpers
import tournaments.shared.presentation.helpers.addHeaderItem
import tournaments.shared.presentation.helpers.addTermsFooter
import tournaments.shared.presentation.helpers.spacer
import tournaments.shared.presentation.models.PastTournamentsTabState
import tournaments.shared.presentation.models.TournamentUiModel
import tournaments.shared.presentation.models.TournamentUiModelList

public class PastTournamentsContent(
    val uiState: PastTournamentsTabState,
    val onRetry: Function0<Unit>,
    val emptyTitle: String,
    val emptySubtitle: String,
    val headerSpacing: Dp,
    val itemContent: Function2<TournamentUiModel, Int, Unit>,
    val onItemClick: Function0<Unit>,
    val onSeeMore: Function0<Unit>,
    val bottomSpacing: Dp,
    val footerText: String,
    val showFooter: Boolean,
    val onFooterClick: Function1<String?, Unit>,
    val headerTitle: String
) : Function1<LazyListScope, Unit> {
    public override fun invoke(p1: LazyListScope): Unit {
        val isLoading: Boolean = uiState.isLoading
        val uiModelList: TournamentUiModelList = uiState.tournaments
        // Loading is checked first, so a state with both isLoading and isError shows only the
        // loading item.
        if (isLoading) {
            p1.item(content = TournamentsGameInfoLambdas.gameInfoLambda)
        } else if (uiState.isError) {
            // The error branch uses ErrorState with its default fillWidth of false and adds no
            // bottom spacer or footer.
            p1.item {
                ErrorState(onTryAgainClick = onRetry, modifier = Modifier)
            }
        } else {
            if (uiModelList.tournaments.isEmpty()) {
                p1.addHeaderItem(
                    key = TournamentsHomeKeys.PAST_TOURNAMENTS_EMPTY_STATE.id,
                    title = emptyTitle,
                    subtitle = emptySubtitle,
                    imageRes = R.drawable.ic_empty_state
                )
            } else {
                p1.item(key = TournamentsHomeKeys.PAST_TOURNAMENTS_HEADER) {
                    Text(text = headerTitle)
                }
                p1.spacer(headerSpacing)
                // headerSpacing also serves as the gap between list items. Keys come from
                // tournament.id, and a lazy list rejects duplicate keys, so every id in the list
                // must be unique.
                TournamentsListHelpers.addTournamentsList(
                    listScope = p1,
                    tournaments = uiModelList.tournaments,
                    visibleCount = uiState.visibleCount,
                    itemContent = itemContent,
                    itemKey = { tournament: TournamentUiModel -> tournament.id },
                    onItemClick = onItemClick,
                    onSeeMore = onSeeMore,
                    itemSeparatorSpacing = headerSpacing
                )
            }
            // The spacer and footer run for both the empty and the populated case, so the terms
            // footer still appears when there are no past tournaments.
            p1.spacer(bottomSpacing)
            p1.addTermsFooter(footerText, showFooter, onFooterClick)
        }
        return Unit
    }
}
