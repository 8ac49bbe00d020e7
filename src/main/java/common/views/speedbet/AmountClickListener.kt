/*
 * Click handler that sends its fixed amount and the card's analytics engine to onOddsChanged on
 * every listener of the card.
 */
package common.views.speedbet

import android.view.View

class AmountClickListener(
    private val controller: SpeedBetCardView, private val amount: Double
) : View.OnClickListener {
    override fun onClick(view: View?) {
        controller.listeners.forEach {
            it.onOddsChanged(amount, controller.analyticsEngine)
        }
    }
}
