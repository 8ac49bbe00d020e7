/*
 * Shows a horizontal list of bonus tokens and a detail panel for one selected token. A tap on a
 * list item opens the panel and reports the token as selected through the constructor callback.
 * The panel's close button hides it again and reports the token as deselected. updateBonusTokens
 * replaces the list and restores the panel from the given token without firing the callback. The
 * panel's child views are looked up again on every bind instead of being cached.
 */
package gr.valdelor.sportsbook.viewholders.betslip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.helpers.AmountFormatter
import common.helpers.AppUtils
import gr.valdelor.sportsbook.adapters.BonusTokenAdapter
import gr.valdelor.sportsbook.viewModels.BonusToken

class BetslipBonusTokensViewHolder(
    view: View,
    private val onBonusTokenSelectedCallback: (bonusToken: BonusToken?, isSelected: Boolean) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val tokensRecyclerView: RecyclerView = view.findViewById(R.id.rv_bonus_tokens)
    private val selectedBonusTokenHolder: View = view.findViewById(R.id.ll_selected_bonus_token)

    /**
     * Assigned in init through initBonusTokenAdapter, so it is set before updateBonusTokens can be
     * called.
     */
    private lateinit var bonusTokensAdapter: BonusTokenAdapter<BonusToken>

    init {
        tokensRecyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        initBonusTokenAdapter()
    }

    private fun initBonusTokenAdapter() {
        // The position and size arguments sent by the list item are ignored; any tap opens the
        // panel and notifies the callback.
        val bonusTokenCallback = { bonusToken: BonusToken, x: Int, w: Int, h: Int ->
            bindSelectedBonusToken(bonusToken, true)
        }

        bonusTokensAdapter = BonusTokenAdapter(bonusTokenCallback)
        tokensRecyclerView.adapter = bonusTokensAdapter
    }

    private fun bindSelectedBonusToken(
        bonusToken: BonusToken?,
        show: Boolean,
        notifyCallback: Boolean = true
    ) {
        val amountHolder: View = selectedBonusTokenHolder.findViewById(R.id.ll_amount_holder)
        val restHolder: View = selectedBonusTokenHolder.findViewById(R.id.ll_rest_holder)
        val errorsHolder: ViewGroup = selectedBonusTokenHolder.findViewById(R.id.ll_errors_holder)
        val indicator: ImageView = selectedBonusTokenHolder.findViewById(R.id.iv_indicator)
        val amount: TextView = selectedBonusTokenHolder.findViewById(R.id.tv_bonus_token_amount)
        val expDate: TextView = selectedBonusTokenHolder.findViewById(R.id.tv_bonus_token_exp_date)
        val close: ImageView = selectedBonusTokenHolder.findViewById(R.id.ib_bonus_token_close)

        // A null token hides the panel and returns early, so no content, callback or close
        // listener is set.
        if (bonusToken == null) {
            selectedBonusTokenHolder.visibility = View.GONE
            return
        }

        // The flag only chooses visibility and whether the callback is told; the content below is
        // still filled in when the panel is hidden.
        if (show) {
            if (notifyCallback) onBonusTokenSelectedCallback(bonusToken, true)
            selectedBonusTokenHolder.visibility = View.VISIBLE
        } else {
            if (notifyCallback) onBonusTokenSelectedCallback(bonusToken, false)
            selectedBonusTokenHolder.visibility = View.GONE
        }

        // Type 1 takes the flb drawables and the jupiter colour; every other type value, 2
        // included, takes the frb drawables and hermes.
        indicator.setImageResource(
            if (bonusToken.type == 1) R.drawable.ic_flb_triangle
            else R.drawable.ic_frb_triangle
        )
        amountHolder.setBackgroundColor(
            AppUtils.getColor(
                if (bonusToken.type == 1) R.color.jupiter
                else R.color.hermes
            )
        )

        restHolder.visibility = View.VISIBLE
        restHolder.background = AppUtils.getDrawable(
            if (bonusToken.type == 1) R.drawable.bg_flb_info_holder
            else R.drawable.bg_frb_info_holder
        )
        amount.text = AmountFormatter.formatAmount(bonusToken.amount)
        expDate.text = AppUtils.formatDate(bonusToken.expirationDate, "dd/MM/yyyy")

        val errorList = bonusToken.conditions
        // Condition rows are cleared before they are built, so binding again never duplicates
        // them and rows from an earlier token never stay in place when a different token is
        // bound.
        errorsHolder.removeAllViews()
        // Null or empty conditions leave the holder empty after the clear above.
        if (errorList != null && errorList.isNotEmpty()) {
            for (e in errorList) {
                val holder = LayoutInflater.from(selectedBonusTokenHolder.context)
                    .inflate(R.layout.row_fullbet_condition, errorsHolder, false) as LinearLayout

                val message = holder.findViewById<TextView>(R.id.tv_condition)
                val separator = holder.findViewById<ImageView>(R.id.iv_bullet)
                message.text = e
                // Bullets appear only when there are at least two conditions; three conditions
                // give three bulleted rows, and one condition gives a single row without a bullet.
                separator.visibility = if (errorList.size > 1) View.VISIBLE else View.GONE

                // This test differs from the styling tests above: type 2 gets the freebet bullet,
                // and every other value, 1 included, gets the fullbet bullet.
                separator.setImageDrawable(
                    if (bonusToken.type == 2) {
                        AppUtils.getDrawable(R.drawable.bg_condition_freebet)
                    } else {
                        AppUtils.getDrawable(R.drawable.bg_condition_fullbet)
                    }
                )

                errorsHolder.addView(holder)
            }
        }

        // on close is clicked on selected bonus token
        close.setOnClickListener { bindSelectedBonusToken(bonusToken, false) }
    }

    /**
     * Submits the list to the adapter, then shows the panel only for a non-null token, passing
     * false so restoring a selection is not reported back through the callback.
     */
    fun updateBonusTokens(tokenList: List<BonusToken>, bonusToken: BonusToken?) {
        bonusTokensAdapter.submitList(tokenList)
        bindSelectedBonusToken(bonusToken, bonusToken != null, false)
    }
}
