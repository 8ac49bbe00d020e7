/*
 * Focus listener that logs and calls the vendor list fragment's focusLastVendorItem each time its
 * view gains focus. Losing focus does nothing, so the view only relays focus onward.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log.DEBUG
import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class LastItemFocusListener2(val fragment: VendorListFragment) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.log(
                DEBUG,
                "TVVendorList",
                "Forwarding focus to last RV item, called from details and subgroup list items."
            )

            fragment.focusLastVendorItem()
        }
    }
}
