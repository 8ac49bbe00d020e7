/*
 * Collects the banner service's effect stream for as long as the calling coroutine runs, and folds
 * a few effects into uiState and the self-exclusion view. Inside the when, only ShowLoginTimer,
 * Reset2 and Hidden do anything; every other branch is empty. After the when, Idle and Loading
 * clear any login timer.
 */
package common.services.responsible_gaming.top_banner_v3.ui

import common.services.responsible_gaming.self_exclusion.ui.Layout
import common.services.responsible_gaming.top_banner.ui.TopBannerEffect
import common.services.responsible_gaming.top_banner_v3.models.LoginTimerUiState

private suspend fun TopBannerV3Delegate.subscribeToEffects() {
    // collect suspends until the flow completes or the coroutine is cancelled, so the caller does
    // not continue past this call meanwhile.
    topBannerService.effects().collect { effect ->




        when (effect) {
            is TopBannerEffect.ErrorState -> {

            }

            is TopBannerEffect.Idle -> {

            }

            is TopBannerEffect.Loading -> {

            }

            is TopBannerEffect.SessionEnded -> {

            }

            is TopBannerEffect.LoginRequired -> {

            }

            is TopBannerEffect.ShowLogos,
            is TopBannerEffect.Close,
            TopBannerEffect.Empty,
                -> {

            }

            is TopBannerEffect.Refresh -> {

            }

            is TopBannerEffect.ShowClock -> {

            }

            is TopBannerEffect.ShowAvailableBettingTime -> {

            }

            is TopBannerEffect.ShowSessionTimer -> {

            }

            is TopBannerEffect.HideSessionTimer -> {

            }

            is TopBannerEffect.ShowLoginTimer -> {
                // Builds a new timer each time, so a repeated ShowLoginTimer restarts from the new
                // timestamp instead of keeping the old one.
                uiState.value = uiState.value.copy(
                    loginTimer = LoginTimerUiState(
                        label = effect.label,
                        startedAtMillis = effect.timestamp,

                        )
                )

            }

            is TopBannerEffect.Reset2 -> {
                // Chips are rebuilt for the excluded case before the header layout changes; the
                // layout call is skipped if no view exists yet.
                updateChips(isSelfExcluded = true)
                selfExclusionView?.showLayout(
                    Layout.UI.HeaderEnhanced,
                    false
                )
                selfExclusionService.initialize()

            }

            is TopBannerEffect.Hidden -> {
                // Hidden rebuilds chips for the not-excluded case but leaves the view and the
                // service alone.
                updateChips(isSelfExcluded = false)

            }



        }



        // Clear timer on idle/loading
        if (effect is TopBannerEffect.Idle || effect is TopBannerEffect.Loading) {
            // Writes only when a timer is set, so uiState is not reassigned needlessly.
            if (uiState.value.loginTimer != null) {
                uiState.value = uiState.value.copy(loginTimer = null)
            }
        }




    }
}
