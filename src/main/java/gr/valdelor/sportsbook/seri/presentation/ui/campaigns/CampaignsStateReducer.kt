/*
 * Handles a failed campaigns request as a function object: it always fires the view model's
 * errorEvent, and passes the exception to chooseErrorToDisplay only when fullSplashScreenOnRefresh
 * is set.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns

import gr.valdelor.sportsbook.seri.base.ServerErrorException

class CampaignsStateReducer(private val receiver: CampaignsViewModel, private val fullSplashScreenOnRefresh: Boolean)
    : (ServerErrorException) -> Unit {
    override fun invoke(errorException: ServerErrorException) {
        receiver.errorEvent.value = Unit
        if(fullSplashScreenOnRefresh) {
            receiver.chooseErrorToDisplay(errorException)
        }
    }
}
