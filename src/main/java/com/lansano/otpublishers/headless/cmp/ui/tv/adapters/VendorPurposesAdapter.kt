/*
 * Binds each entry of a JSON array of purposes to a row that shows its "name" string in the given
 * text color. When the accessibility check passes, it also sets D-pad focus links on each row. The
 * constructor flags decide where focus goes: whether a confirm button exists, a default focus
 * target, a target above the first row, and whether the last row keeps focus.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil
import com.lansano.otpublishers.headless.cmp.ui.ColorParser
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.TextStyleHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.FocusManager
import BranoLio.ui.ViewHelpers
import logging.OTLogger
import org.json.JSONArray

class VendorPurposesAdapter(
    var purposes: JSONArray,
    val textColor: String,
    val context: Context,
    val defaultFocusId: Int,
    val hasConfirmButton: Boolean,
    val upFocusId: Int,
    val lastItemFocusable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return purposes.length()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as PurposeViewHolder
        try {
            // Reads the holder's adapter position rather than the position argument. If that
            // position is -1, the JSON lookup throws and the catch below logs the error, skipping
            // the rest of this row's binding.
            val purposeItems = holder.adapterPosition
            val purposeLabel = holder.label
            val label = purposes.getJSONObject(purposeItems).getString("name")
            purposeLabel.text = label
            holder.itemView.contentDescription = label
            purposeLabel.setTextColor(ColorParser.parseColorOr(Color.DKGRAY, textColor))
            TextStyleHelper.applyFocusColor(purposeLabel, textColor)
            bindFocus(holder)
        } catch (ex: Exception) {
            OTLogger.log(
                "error while rendering purpose items in Vendor detail screen ",
                ex.message,
                "OneTrust"
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PurposeViewHolder(
            ViewHelpers.inflateView(
                R.layout.ot_tv_vendor_details_purpose_item,
                parent,
                parent,
                "inflate(...)",
                false
            )
        )
    }

    // Focus links are only wired up when the accessibility check passes.
    fun bindFocus(holder: PurposeViewHolder) {

        if (!AccessibilityUtil.isAccessibilityEnabledOnNonFireTv(context)) {
            return
        }

        // With a confirm button, the row's own id is passed. Otherwise defaultFocusId is passed,
        // or R.id.tv_btn_vl_confirm when defaultFocusId is NO_ID.
        if (hasConfirmButton) {
            holder.itemView.apply {
                KeyEventHelper.linkFocusRight(id, this)
            }
        } else {
            holder.itemView.apply {
                KeyEventHelper.linkFocusRight(
                    if (defaultFocusId == View.NO_ID)
                        R.id.tv_btn_vl_confirm
                    else
                        defaultFocusId,
                    this
                )
            }
        }

        KeyEventHelper.linkFocusLeft(R.id.vl_focus_redirector, holder.itemView)

        // Rows are recycled, so these links are cleared first. Without this, a row that was once
        // first or last would keep stale up, down or forward targets.
        holder.itemView.nextFocusUpId = View.NO_ID
        holder.itemView.nextFocusDownId = View.NO_ID
        holder.itemView.nextFocusForwardId = View.NO_ID

        if (holder.adapterPosition == 0 && upFocusId != View.NO_ID) {
            holder.itemView.nextFocusUpId = upFocusId
        }

        // With 3 purposes, only position 2 takes this branch. Down goes to FocusManager's confirm
        // id, or to R.id.tv_btn_confirm when that id is NO_ID. With no confirm button and
        // lastItemFocusable set, Down points at the row itself so focus stays put. Forward always
        // points at the row itself.
        if (holder.adapterPosition == purposes.length() - 1) {
            if (hasConfirmButton) {
                holder.itemView.nextFocusDownId =
                    FocusManager.linkConfirmFocusId().takeIf { it != View.NO_ID } ?: R.id.tv_btn_confirm
            } else if (lastItemFocusable) {
                holder.itemView.nextFocusDownId = holder.itemView.id
            }
            holder.itemView.nextFocusForwardId = holder.itemView.id
        }
    }

    /**
     * Looks up the label view once when the holder is created, so binds reuse it.
     */
    class PurposeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.tv_vd_purpose_item)
    }
}
