/*
 * Closes the master page pop-up as a plain function object. It reads the view model's current
 * pop-up and runs one step that depends on it: a close analytics event for the two betslip
 * confirmations, a register navigation for the login prompt, or a reload of stored data otherwise.
 * Each branch then dismisses the pop-up.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.lifecycle.lifecycleScope
import common.helpers.buildAnalyticsTracker
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPopUp
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.analytics.MasterDetailsAnalytics
import kotlinx.coroutines.launch

class PopUpDismissAction(
    val fragment: MasterDetailsFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        when (viewModel.popUpStateView.value) {
            MasterPopUp.CHANGES_SAVED_WITH_BETSLIP, MasterPopUp.PARTICIPATION_SUBMITTED_WITH_BETSLIP -> {
                viewModel.analyticsEngine.onEvent(
                    analyticsTracker = buildAnalyticsTracker(eventBuilder = {
                        MasterDetailsAnalytics.buildPopUpCloseEvent(MasterDetailsAnalytics.PopUpCloseLabel.CLOSE)
                    })
                )

                viewModel.dismissPopUp()
            }

            MasterPopUp.NEEDS_LOGIN -> {
                // Both calls run in order inside a coroutine bound to the fragment's lifecycle, so
                // the dismissal happens only after navigateToRegister returns, and neither runs if
                // that scope is already cancelled.
                fragment.lifecycleScope.launch {
                    viewModel.navigateToRegister()
                    viewModel.dismissPopUp()
                }
            }

            else -> {
                // Any other pop-up, including ones added later, takes this path.
                viewModel.retrieveStoredData()
                viewModel.dismissPopUp()
            }
        }
    }
}
