/*
 * Handles a tap on an option checkbox by recording consent for that option through the adapter's
 * data handler and storing OPT_IN or OPT_OUT in the option model; the list is not redrawn.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.View

class PurposeCheckboxClickListener(
    val holder: PurposeOptionsAdapter.OptionViewHolder,
    val adapter: PurposeOptionsAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A CompoundButton toggles itself before the click listener runs, so isChecked is already
        // the new state, and true means consent is granted.
        val checked = holder.multiSelection.isChecked
        if (checked) {
            adapter.run {
                ucPurposesDataHandler.run {
                    val ids = options[position].run { purposeId to id }
                    updateOptionConsent(ids.first, ids.second, true)
                }
                options[position].userConsentStatus = "OPT_IN"
            }
        } else {
            adapter.run {
                ucPurposesDataHandler.run {
                    val ids = options[position].run { purposeId to id }
                    updateOptionConsent(ids.first, ids.second, false)
                }
                options[position].userConsentStatus = "OPT_OUT"
            }
        }
    }
}
