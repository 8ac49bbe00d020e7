/*
 * Acts as a callback for a chosen betslip group: it builds options from the betslip plus the
 * group's leg id and name, shows progress, and queues a group-change task.
 */
package gr.valdelor.sportsbook.presenters

import com.appsflyer.internal.k
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.models.options.BetSlipOptions
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel

class GroupChangeInvoker(val betSlip: BetSlip,
                         val presenter: BetSlipGroupChangePresenter) : (BetSlipGroupViewModel) -> Unit {

    override fun invoke(group: BetSlipGroupViewModel) {
        val options = BetSlipOptions()
        // Runs before the group fields are assigned, so legId and groupName below override
        // anything it sets.
        betSlip.applyBetslipOptions(options)
        options.legId = group.legId
        options.groupName = group.groupName
        betSlip.fragment?.setProgressVisible(true)
        // queue the group change request with the view's success and error callbacks
        betSlip.enqueueTask(k(betSlip, options, presenter.view::onChangeGroupSuccess, presenter.view::onChangeGroupError, 1))
        betSlip.taskQueue.start()
    }
}
