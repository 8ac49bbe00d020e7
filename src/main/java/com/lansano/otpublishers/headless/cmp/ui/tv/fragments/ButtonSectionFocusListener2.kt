/*
 * Routes focus that lands on the vendor list's button section. Either focus goes back to the last
 * focused item, or the adapter for the current vendor type is refreshed. The choice depends on
 * hasForwardedFocus and lastFocusedSection, which this listener and other focus handlers on the
 * fragment share.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log.DEBUG
import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class ButtonSectionFocusListener2(val fragment: VendorListFragment) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        fragment.run {
            if (hasFocus) {
                OTLogger.log(
                    DEBUG,
                    "TVVendorList",
                    "Forwarding focus to last focused item, called from Button section."
                )

                // Focus is forwarded if it was forwarded before or if the previous focus was
                // outside the buttons. Once set, hasForwardedFocus stays true, so later entries
                // always forward.
                if (hasForwardedFocus || lastFocusedSection != VendorListFragment.FocusSection.BUTTONS) {
                    hasForwardedFocus = true
                    focusLastFocusedItem()

                } else {
                    // Refresh the list of the selected vendor type
                    if ("iab".equals(vendorType, ignoreCase = true)) {
                        iabVendorAdapter?.notifyDataSetChanged()
                    }

                    if ("google".equals(vendorType, ignoreCase = true)) {
                        googleVendorAdapter?.notifyDataSetChanged()
                    }
                }

                // This is set after either branch. A later focus gain therefore forwards unless
                // something marks BUTTONS again first.
                lastFocusedSection = VendorListFragment.FocusSection.OTHER
            }
        }
    }
}
