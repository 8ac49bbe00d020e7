/*
 * Sends a click to every listener in a ListenerRegistry, with clickType deciding which registry
 * subtype and payload are expected. Type 0 pushes an AmountsDto's second amount as progress to a
 * BetMentorViewHolder's listeners. Any other value forwards a Double of odds, with the card's
 * analytics engine, to a SpeedBetCardView's listeners.
 */
package common.views.betmentor

import android.view.View
import common.models.sportsbook.AmountsDto
import common.views.common.ListenerRegistry
import common.views.speedbet.SpeedBetCardView

class BetMentorClickListener(
    private val field1: ListenerRegistry<*, *>,
    private val field2: Any,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // A registry or payload that does not match clickType fails this cast with
                // ClassCastException.
                val holder = field1 as BetMentorViewHolder
                val amounts = field2 as AmountsDto
                for (listener in holder.listeners) {
                    // Every listener receives the same value, converted from secondAmount to
                    // Float.
                    listener.setProgress(amounts.secondAmount.toFloat())
                }
            }
            else -> {
                val view = field1 as SpeedBetCardView
                // The odds are passed to each listener together with the card's analytics engine
                // (the listeners take a primitive double).
                val odds = field2 as Double
                for (listener in view.listeners) {
                    listener.onOddsChanged(odds, view.analyticsEngine)
                }
            }
        }
    }

}
