/*
 * Dispatches a click to one of several unrelated targets chosen by the mode given at construction,
 * casting the stored target to the type that mode expects. Modes 0 to 6 each map to a fixed type,
 * and any other mode is treated as the OCR result fragment. A target of the wrong type makes the
 * cast throw at click time. Only mode 2 accepts a null target, and then the click does nothing.
 */
package casino.activities

import android.view.View
import casino.views.TournamentCardHolder2
import common.viewholders.balance.BalanceInfoViewHolder
import common.views.speedbet.WatchNBetPresenter
import de.valvidex.core.presentation.consent.IDnowPrivacyActivity
import de.valvidex.core.presentation.feature.ocr.IDnowOcrResultFragment

class ClickHandler(
    private val target: Any?,
    private val mode: Int,
) : View.OnClickListener {

    // The mode tells which kind of target this listener was created for
    override fun onClick(view: View) {
        when (mode) {
            0 -> (target as androidx.appcompat.app.AlertDialog).dismiss()
            1 -> {
                val card = target as TournamentCardHolder2
                card.viewHolder.onEventClicked(card.eventId)
            }
            2 -> (target as Function0<*>?)?.invoke()
            3 -> (target as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.b_2)
                .X1("Banner - Continue Without Accepting", true)
            4 -> (target as BalanceInfoViewHolder).callback.onClick()
            5 -> (target as WatchNBetPresenter).dismiss()
            // Mode 6 and every higher mode also pass the clicked view on to a static helper of the
            // target's class.
            6 -> IDnowPrivacyActivity.T1(target as IDnowPrivacyActivity, view)
            else -> IDnowOcrResultFragment.X1(target as IDnowOcrResultFragment, view)
        }
    }
}
