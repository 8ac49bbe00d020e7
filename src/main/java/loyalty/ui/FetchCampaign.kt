/*
 * Loads the loyalty campaign for the entry's campaign id, publishing loading, success or error on
 * phasesState, and on success records the active recurring phase and header details before loading
 * the user's progress.
 */
package loyalty.ui

import arch.states.ViewState
import com.betano.sportsbook.R
import com.selrinix.network.states.ResultState
import com.selrinix.utils.primitives.orIfBlank
import loyalty.customviews.common.optinButton.OptInButtonBackground
import loyalty.customviews.common.optinButton.OptInButtonStatus

private suspend fun LoyaltyViewModel.fetchCampaign() {
    phasesState.value = ViewState.Loading()
    when (val phaseResult = serviceController.getLoyalty(entryInfo.campaignIdText)) {
        is ResultState.SuccessState -> {
            // A success with null data sets no new state, so phasesState stays Loading.
            phaseResult.data?.let { campaign ->
                selectedPhaseKey = campaign.activeRecurringPhaseId.toString()
                fetchProgress()
                optInButtonMessage.value =
                    OptInButtonBackground.OptInButtonBackgroundColor(OptInButtonStatus.OPTED_IN.background, R.attr.bgSecondaryDefault)
                // A blank campaign title falls back to the localized loyalty footer string.
                val title = campaign.common.title.orIfBlank { getString(R.string.footer_loyalty_plus) }
                setEffect(LoyaltyEffect.SetDrawerTitle(title = title))
                headerSubtitle = campaign.common.subtitle
                campaignName = campaign.playBtnRedirectUrl
                phasesState.value = ViewState.Success(data = campaign)
            }
        }

        is ResultState.ErrorState -> phasesState.value = ViewState.Error(phaseResult.exception)
    }
}
