/*
 * Binds one bonus token into a list row and styles it by type. Type 1 gets the fullbet
 * backgrounds, text colour and label. Any other type gets the freebet versions. A click passes the
 * token to the caller's handler together with the row's x position and the amount view's measured
 * size.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.helpers.AmountFormatter
import common.helpers.AppUtils
import common.helpers.setOnClick
import gr.valdelor.sportsbook.viewModels.BonusToken

class BonusTokenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val mainView: View = itemView.findViewById(R.id.ll_main_view)
    private val amountView: TextView = itemView.findViewById(R.id.tv_amount)
    private val typeView: TextView = itemView.findViewById(R.id.tv_type)

    /**
     * The handler gets the token, then the row's x position and the amount view's measured width
     * and height, all in pixels.
     */
    fun bind(data: BonusToken, onClickEvent: (bonusToken: BonusToken, x: Int, w: Int, h: Int) -> Unit) {
        if (data.type == 1) {
            mainView.background = AppUtils.getDrawable(R.drawable.bg_flb_list)
            amountView.background = AppUtils.getDrawable(R.drawable.bg_fullbet_amount)
            typeView.setTextColor(AppUtils.getColor(R.color.jupiter))
        } else {
            mainView.background = AppUtils.getDrawable(R.drawable.bg_frb_list)
            amountView.background = AppUtils.getDrawable(R.drawable.bg_freebet_amount)
            typeView.setTextColor(AppUtils.getColor(R.color.hermes))
        }

        amountView.text = AmountFormatter.formatAmount(data.amount)
        typeView.text = AppUtils.getString(if (data.type == 1) R.string.betslip___fullbet else R.string.betslip___freebet)

        mainView.setOnClick {
            // The values are read when the click happens, after layout, not when the row is bound.
            // The row's x is truncated toward zero, so 120.7 becomes 120.
            onClickEvent(data, this.itemView.x.toInt(), amountView.measuredWidth, amountView.measuredHeight)
        }
    }

}
