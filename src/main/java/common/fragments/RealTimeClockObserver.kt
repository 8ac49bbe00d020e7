/*
 * Applies real-time clock settings to the balance header's clock view each time a model arrives.
 */
package common.fragments

import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.models.balance.RealTimeClockModel

class RealTimeClockObserver(
    private val fragment: UnifiedBalanceFragment
) : (RealTimeClockModel) -> Unit {

    override fun invoke(realTimeClockModel: RealTimeClockModel) {
        val headerPresenter = fragment.headerPresenter
        // Without a header presenter or header binding, the model is ignored.
        if (headerPresenter != null) {
            val clockView = headerPresenter.headerBinding?.clockText
            // When enabled, the view is shown and gets both formats and the time zone. Otherwise
            // it is hidden with makeGone.
            if (realTimeClockModel.isEnabled) {
                clockView?.let { makeVisible(it) }
                clockView?.setFormat12Hour(realTimeClockModel.format12Hour)
                clockView?.setFormat24Hour(realTimeClockModel.format24Hour)
                clockView?.setTimeZone(realTimeClockModel.timeZone)
            } else {
                clockView?.let { makeGone(it) }
            }
        }
    }
}
