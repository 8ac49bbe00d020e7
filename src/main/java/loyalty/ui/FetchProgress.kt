/*
 * Loads the signed-in user's progress for the entry's campaign and the selected phase into
 * campaignState and derives both the opt-in status and the opt-in button status from it.
 * hasPendingLoad records a failed load so that a later call, such as from onOptIn, reloads
 * progress instead of opting in; a successful load clears it. A signed-out user gets not-opted-in
 * statuses and an empty progress success.
 */
package loyalty.ui

import arch.states.ViewState
import com.selrinix.network.states.ResultState
import loyalty.customviews.common.optinButton.OptInButtonStatus
import loyalty.data.response.LoyaltyProgressDto
import loyalty.domain.model.LoyaltyOptInStatus

private suspend fun LoyaltyViewModel.fetchProgress() {
    if (userHelper.isLoggedIn) {
        campaignState.value = ViewState.Loading()

        when (val progressResult = serviceController.getLoyaltyDetails(entryInfo.campaignIdText, selectedPhaseKey)) {
            is ResultState.SuccessState -> {
                progressResult.data?.let { progressDto ->
                    if (progressDto.optedIn) {
                        setOptInStatus(LoyaltyOptInStatus.OPTED_IN)
                        if (entryInfo.autoOptIn) {
                            // With auto opt-in, the already-opted-in button status is set only on
                            // the first such load; optInTriggered then stays true.
                            if (!optInTriggered) {
                                setOptInButtonStatus(OptInButtonStatus.ALREADY_OPTED_IN)
                            }
                            optInTriggered = true
                        } else {
                            // Otherwise the button is set only when it has no status yet or a
                            // previous load failed, so a status set elsewhere is kept.
                            if (optInButtonStatus.value == OptInButtonStatus.UNDEFINED || hasPendingLoad) {
                                setOptInButtonStatus(OptInButtonStatus.OPTED_IN)
                            }
                        }
                    } else {
                        setOptInStatus(LoyaltyOptInStatus.NOT_OPTED_IN)
                        setOptInButtonStatus(OptInButtonStatus.NOT_OPTED_IN)
                    }
                    hasPendingLoad = false
                    campaignState.value = ViewState.Success(data = progressDto)
                }
            }

            is ResultState.ErrorState -> {
                hasPendingLoad = true
                setOptInStatus(LoyaltyOptInStatus.NOT_OPTED_IN)
                setOptInButtonStatus(OptInButtonStatus.NOT_OPTED_IN)
                campaignState.value = ViewState.Error(progressResult.exception)
            }
        }
    } else {
        setOptInStatus(LoyaltyOptInStatus.NOT_OPTED_IN)
        setOptInButtonStatus(OptInButtonStatus.NOT_OPTED_IN)
        campaignState.value = ViewState.Success(data = LoyaltyProgressDto(null))
    }
}
