/*
 * Renders the past-tournaments tab as one vertically scrolling lazy list. It resolves three
 * localized strings, derives padding from the theme's spacing semantics, and hands everything to
 * the pastTournamentsTabContent list-scope builder, which emits the actual items. No state is kept
 * here apart from the scroll position. Every user action is passed straight up through the
 * callback parameters.
 */
package tournaments.shared.presentation.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import tournaments.shared.presentation.models.PastTournamentsTabState

@Composable
internal fun PastTournamentsTabContent(
    past: PastTournamentsTabState,
    termsText: String,
    isExpanded: Boolean,
    onTournamentClick: (List<String>, Int) -> Unit,
    currentTime: () -> Unit,
    onTryAgain: () -> Unit,
    onShowMore: () -> Unit,
    onExpandCollapseChanged: (Boolean) -> Unit,
    modifier: Modifier,
) {
    val listState = rememberLazyListState()
    val emptyTitle =
        stringResource(R.string.sb_tournaments__past_tournaments_empty_state_title)
    val emptySubtitle =
        stringResource(R.string.sb_tournaments__past_tournaments_empty_state_subtitle)
    val headerTitle =
        stringResource(R.string.sb_tournaments__my_past_tournaments_caps)

    // The effect is keyed on the item count, so it runs on first composition and again whenever
    // the count changes, jumping back to index 0. For example, going from 10 to 20 items restarts
    // it, while a refresh that keeps 10 items does not.
    LaunchedEffect(past.tournaments.items.size) { listState.scrollToItem(0) }
    val semantics = KdsTheme.getSemanticsLocal()
    // Horizontal padding is medium on both sides, with more room below (extraExtraLarge) than
    // above (extraLarge).
    val contentPadding = PaddingValues(
        start = semantics.medium,
        end = semantics.medium,
        top = semantics.extraLarge,
        bottom = semantics.extraExtraLarge
    )

    LazyColumn(
        state = listState,
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The callbacks are renamed on the way down: onTryAgain becomes onRetry and onShowMore
        // becomes onSeeMore. The same semantics object supplies the header and bottom spacing.
        pastTournamentsTabContent(
            uiState = past,
            onTournamentClick = onTournamentClick,
            onRetry = onTryAgain,
            onSeeMore = onShowMore,
            currentTime = currentTime,
            emptyTitle = emptyTitle,
            emptySubtitle = emptySubtitle,
            headerTitle = headerTitle,
            headerSpacing = semantics.small,
            bottomSpacing = semantics.extraLarge,
            termsText = termsText,
            isExpanded = isExpanded,
            onExpandCollapseChanged = onExpandCollapseChanged
        )
    }
}
