/*
 * After a one-second delay, marks the opt-in button as opted in, then emits GoBack.
 */
package loyalty.ui

import kotlinx.coroutines.delay
import loyalty.customviews.common.optinButton.OptInButtonStatus

internal suspend fun LoyaltyViewModel.onOptInCompletedFromHowToPlay() {
    delay(1000L)
    setOptInButtonStatus(OptInButtonStatus.OPTED_IN)
    setEffect(LoyaltyEffect.GoBack)
}
