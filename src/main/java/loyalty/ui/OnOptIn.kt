/*
 * Handles an opt-in request: a signed-in user reloads progress if the last load failed and
 * otherwise opts in, while a signed-out user is sent to login with auto opt-in set.
 */
package loyalty.ui

import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.domain.model.LoyaltyPage

private suspend fun LoyaltyViewModel.onOptIn(fromPage: LoyaltyPage) {
    if (userHelper.isLoggedIn) {
        if (hasPendingLoad) {
            fetchProgress()
        } else {
            optInToLoyalty(fromPage = fromPage)
        }
    } else {
        setEffect(
            effect = LoyaltyEffect.NavigateToLoginScreen(
                entryInfo = LoyaltyEntryInfo(
                    campaignId = entryInfo.campaignId,
                    autoOptIn = true,
                    fromPage = fromPage
                )
            )
        )
    }
}
