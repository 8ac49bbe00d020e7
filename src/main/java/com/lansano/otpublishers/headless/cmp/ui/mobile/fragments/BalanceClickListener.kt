/*
 * Handles a click using a target plus an extra argument, chosen by action. Action 0 opens a link
 * held by a b_2 banner. Action 1 forwards to a balance row tooltip, and action 2 builds and shows
 * a withdrawal-rules popup. Any other value passes the holder's adapter position to a callback.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.betano.sportsbook.R
import common.models.BalanceRowView
import common.models.BalanceSeamlesBonusDto
import common.models.balance.BalanceInfoModel
import common.viewholders.balance.BalanceInfoViewHolder
import gr.valdelor.sportsbook.databinding.LinearTextBinding5
import gr.valdelor.sportsbook.viewholders.ItemViewHolder
import BranoLio.ui.models.MiscHelpers

class BalanceClickListener(
    val target: Any,
    val extra: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment = target as b_2
                val banner = extra as com.lansano.otpublishers.headless.cmp.ui.uiproperty.u
                val context = fragment.context
                // Context is null when the fragment is not attached to a host, and then the click
                // does nothing.
                if (context != null) {
                    com.lansano.otpublishers.headless.Internal.c.f(context, banner.l_2.b)
                }
            }
            1 -> BalanceRowView.onWithdrawalTooltipClicked(target as BalanceRowView, extra as BalanceSeamlesBonusDto, view)
            2 -> {
                val holder = target as BalanceInfoViewHolder
                val model = extra as BalanceInfoModel
                val string = holder.itemView.context.getString(R.string.balance___withdrawal_rules)
                // Two arguments fill the rules string, in this order: the wagered percentage, then
                // the remaining amount to be wagered.
                val format = MiscHelpers.formatArgs(arrayOf<Any?>(model.withdrawalRuleWageredPercentage, model.remainingAmountToBeWagered), 2, string, "format(...)")
                // Inflated with no parent and without attaching; the clicked view must be non-null
                // to supply the context.
                val inflated = LayoutInflater.from(view!!.context).inflate(R.layout.dialog_balance_informative, null, false)
                val ruleText = androidx.viewbinding.b_2.a(R.id.withdrawalRuleText, inflated) as TextView?
                if (ruleText == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.withdrawalRuleText)))
                }
                val layout = inflated as LinearLayout
                LinearTextBinding5(layout, ruleText)
                ruleText.text = format
                // -2 is WRAP_CONTENT for both width and height, so the popup sizes to its text.
                // Outside touches then dismiss it, and it appears 10 pixels below the anchor.
                val popupWindow = PopupWindow(layout, -2, -2)
                popupWindow.isOutsideTouchable = true
                popupWindow.showAsDropDown(holder.binding.withdrawalRulesAnchor, 0, 10)
            }
            else -> {
                val item = target as ItemViewHolder
                val callback = extra as kotlin.jvm.functions.Function1<Int, Unit?>
                val pos = item.bindingAdapterPosition
                // -1 is RecyclerView.NO_POSITION, so a click while the holder is unbound or being
                // removed is ignored.
                if (pos != -1) {
                    callback.invoke(pos)
                }
            }
        }
    }
}
