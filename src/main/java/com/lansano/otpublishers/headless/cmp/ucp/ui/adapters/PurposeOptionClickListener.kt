/*
 * Makes option rows act as one single-choice group: the tapped row's radio button is checked and
 * its index stored as the adapter's selectedPosition, then consent is granted for that option and
 * withdrawn for every other option in the list.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.View

class PurposeOptionClickListener(
    val holder: PurposeOptionsAdapter.OptionViewHolder,
    val adapter: PurposeOptionsAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.singleSelection.isChecked = true
        adapter.selectedPosition = position
        adapter.run {
            ucPurposesDataHandler.run {
                val ids = options[position].run { purposeId to id }
                updateOptionConsent(ids.first, ids.second, true)
                for (i in options.indices) {
                    if (i != position) {
                        val otherIds = options[i].run { purposeId to id }
                        updateOptionConsent(otherIds.first, otherIds.second, false)
                        options[i].userConsentStatus = "OPT_OUT"
                    }
                }
            }
            options[position].userConsentStatus = "OPT_IN"
        }
        // Rebinding every row is what unchecks the other radio buttons, because bind uses
        // selectedPosition instead of stored consent once it is not -1.
        adapter.notifyDataSetChanged()
    }
}
