/*
 * Renders the tournament details screen from a single state value and holds no state of its own.
 * Every tap, dismissal and retry goes back out as a DetailsAction through onEvent. A full-size Box
 * holds the all-prizes dialog, the not-opted-in redirect dialog and the participate scaffold, and
 * each one reads its own slice of the state. The scaffold's top, tab-header and bottom slots are
 * filled by HeaderContent, CompoundTabHeaderContent and BottomContent, which all receive the same
 * state. currentTime is passed down as a function rather than a value, so each reader can sample
 * the clock when it needs to.
 */
package tournaments.sportsbook.presentation.screens.details

import tournaments.sportsbook.presentation.screens.details.State as DetailsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.modals.ModalDialog
import tournaments.shared.presentation.components.ParticipateScaffold
import tournaments.shared.presentation.components.prizes.WinnersDialog
import androidx.compose.ui.graphics.Color

@Composable
fun TournamentDetailsContent(
    state: DetailsState,
    onEvent: (DetailsAction) -> Unit,
    currentTime: () -> Long,
    modifier: Modifier = Modifier,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Visibility and the prize list come from allPrizesModalState. The reward is null when the
        // state has no hero, and dismissing the dialog sends DismissAllPrizesModal.
        WinnersDialog(
            visible = state.allPrizesModalState.visible,
            reward = state.hero?.prizePool,
            totalWinners = state.totalWinners,
            data = state.allPrizesModalState.prizeList,
            dismiss = { onEvent(DetailsAction.DismissAllPrizesModal) },
        )
        // Accepting this dialog sends ParticipateFromNotOptedRedirectionPopup and closing it sends
        // DismissNotOptedRedirectionPopup.
        ModalDialog(
            show = state.notOptedInRedirectDialogVisible,
            text = stringResource(R.string.sb_tournaments__not_opted_in_redirection_popup_title),
            subtitle = stringResource(R.string.sb_tournaments__not_opted_in_redirection_popup_desc),
            primaryText = stringResource(R.string.sb_tournaments__participate),
            dismiss = { onEvent(DetailsAction.DismissNotOptedRedirectionPopup) },
            primaryClick = { onEvent(DetailsAction.ParticipateFromNotOptedRedirectionPopup) },
            iconRes = R.drawable.ic_status_warning,
            iconTint = Color.Unspecified,
        )

        // When hero is null, activePeriod falls back to 0L..0L, so the scaffold always gets a
        // range. The loading, error, opt-in and progress flags are passed straight from the state
        // without change.
        ParticipateScaffold(
            isLoggedIn = state.isLoggedIn,
            isLoading = state.isLoading,
            hasError = state.isError,
            isOptInState = state.isOptedIn,
            isOptInEnabled = state.canOptIn,
            progressState = state.userProgress,
            activePeriod = state.hero?.activePeriod ?: 0L..0L,
            currentTime = currentTime,
            floatingButtonState = state.participateButtonState,
            tabsState = state.tabsState,
            onNavigateTab = { tab, index -> onEvent(DetailsAction.OnTabClick(tab, index)) },
            onFabClick = { onEvent(DetailsAction.OnParticipateClick) },
            onRetry = { onEvent(DetailsAction.OnTryAgainErrorClick) },
            onPrizesClick = { onEvent(DetailsAction.OnPrizesClick) },
            onNavigateToBetDetails = { onEvent(DetailsAction.NavigateToBetDetails) },
            topContent = {
                HeaderContent(
                    state = state,
                    onEvent = onEvent,
                )
            },
            headerContent = {
                CompoundTabHeaderContent(
                    state = state,
                    currentTime = currentTime,
                )
            },
            bottomContent = {
                BottomContent(
                    state = state,
                    onEvent = onEvent,
                )
            },
        )
    }
}
