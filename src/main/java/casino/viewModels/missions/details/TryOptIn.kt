/*
 * Opts the user into the mission, or sends an anonymous user to log in first. For a logged-in
 * user, the footer is switched to LOADING and then optIn runs. For an anonymous user, a
 * FetchMissionAfterLogin action carrying a config flag is queued, and a ShowLogin effect is
 * emitted.
 */
package casino.viewModels.missions.details

import telnoFen.common.domain.model.StakeOfferFooterState

suspend fun MissionDetailsViewModel.tryOptIn() {
    // An empty mission id reports an opt-in error and changes no state.
    if (casinoMissionId.isEmpty()) {
        reportOptInError()
        return
    }

    if (sbCasinoUserHelper.isLoggedIn) {
        val state = getState() as MissionDetailsState
        val loadingFooter = state.uiModel.userInfo.footer.copy(
            state = StakeOfferFooterState.LOADING,
        )
        // The footer shows loading before optIn starts, so the UI reflects the request while it is
        // running.
        updateState {
            copy(
                uiModel =
                uiModel.copy(
                    userInfo =
                    uiModel.userInfo.copy(
                        footer = loadingFooter,
                    ),
                ),
            )
        }
        optIn()
    } else {
        val missionsAnonymousNavigationEnabled =
            localConfiguration.getAppConfig().isMissionsAnonymousNavigationEnabled()
        pendingAfterLogin += MissionDetailsViewModel.PendingAction.FetchMissionAfterLogin(
            missionsAnonymousNavigationEnabled,
        )
        setEffect { MissionDetailsViewModel.Effect.ShowLogin }
    }
}
