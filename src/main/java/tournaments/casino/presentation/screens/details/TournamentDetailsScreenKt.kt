/*
 * Renders the tournament details screen from a TournamentDetailsState and reports each user
 * interaction upward as a TournamentDetailsEvent through onEvent, keeping no state of its own. A
 * full-size Box holds the winners dialog and the participation scaffold. The scaffold receives the
 * login, opt-in, loading and error flags, plus slot lambdas for the error modal, the hero section
 * and the tab content. currentTime is handed down as a function, so the scaffold and the hero
 * progress bar read the clock themselves.
 */
package tournaments.casino.presentation.screens.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tournaments.shared.presentation.components.ParticipateScaffold
import tournaments.shared.presentation.components.prizes.WinnersDialog

/**
 * Callers own the state, so a change shows here only after they apply the emitted events and pass
 * a new state back in.
 */
@Composable
fun DetailsScreen(
    state: TournamentDetailsState,
    onEvent: (TournamentDetailsEvent) -> Unit,
    currentTime: () -> Long,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // Visibility and the prize list both come from allPrizesModalState, so opening or closing
        // the dialog means changing that state; dismissing only emits OnCloseModalClick.
        WinnersDialog(
            isVisible = state.allPrizesModalState.isVisible,
            heroModel = state.hero?.heroComponentModel,
            totalWinnersCount = state.totalWinners,
            prizeListUiModel = state.allPrizesModalState.prizeListUiModel,
            onDismiss = { onEvent(TournamentDetailsEvent.OnCloseModalClick) },
        )

        // The error modal is shown exactly while state.error is non-null: OK emits OnErrorShown,
        // and retry forwards the id and tab it is given. The hero block is drawn only when
        // state.hero is set, and its progress bar only when progressBarModel is set.
        ParticipateScaffold(
            isLoggedIn = state.isLoggedIn,
            isLoading = state.isLoading,
            isOptedIn = state.isOptedIn,
            canOptIn = state.canOptIn,
            isError = state.isError,
            userProgress = state.userProgress,
            activePeriod = state.activePeriod,
            currentTime = currentTime,
            participateButtonState = state.participateButtonState,
            tabsRowUiModel = state.tabsState,
            onLoginClick = { period, source -> onEvent(TournamentDetailsEvent.OnLoginClick(period, source)) },
            onTabSelected = { onEvent(TournamentDetailsEvent.OnTabSelected) },
            onOptInClick = { onEvent(TournamentDetailsEvent.OnOptInClick) },
            onPlayClick = { onEvent(TournamentDetailsEvent.OnPlayClick) },
            onViewAllPrizesClick = { onEvent(TournamentDetailsEvent.OnViewAllPrizesClick) },
            infoModal = {
                NotificationScreenSlots(
                    visible = state.error != null,
                    event = state.error?.type?.asMiddleModal(
                        onOk = { onEvent(TournamentDetailsEvent.OnErrorShown) },
                        onRetry = { id, tab -> onEvent(TournamentDetailsEvent.OnRetryError(id, tab)) },
                    ),
                )
            },
            preGameContent = {
                state.hero?.let { hero ->
                    HeroComposables.HeroContent(
                        imageUrl = hero.heroComponentModel.imageUrl,
                        title = hero.heroComponentModel.title,
                        bodyMessage = hero.heroComponentModel.bodyMessage,
                        spinnerNumber = hero.heroComponentModel.spinnerNumber,
                        spinnerSuffix = hero.heroComponentModel.spinnerSuffix,
                        playNowButtonLabel = hero.heroComponentModel.playNowButtonLabel,
                        how2PlayUrl = hero.heroComponentModel.how2PlayUrl,
                        progressBar = hero.progressBarModel?.buildProgressBar(currentTime),
                        options = hero.ctaModel.options,
                        countdown = hero.countdownModel,
                        modifier = Modifier,
                    )
                }
            },
            tabContent = {
                TournamentDetailsTabContent(
                    state = state,
                    onEvent = onEvent,
                )
            },
        )
    }
}
