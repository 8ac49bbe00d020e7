/*
 * Reacts to the vendor-detail consent switch. It first records the new checked state in the SDK as
 * a vendor consent for the fragment's vendorId, using an empty id when that is null. It then
 * recolours the switch with the fragment's thumb colour and either its on or its off track colour,
 * but only when the fragment has a uiProperty.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper

class ConsentToggleListener(val fragment: VendorDetailFragment) :
        CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Updating vendor consent status
        val sdk = fragment.otPublishersHeadlessSDK
        // With no SDK instance the consent update is skipped, but the switch is still recoloured
        // below.
        if (sdk != null) {
            sdk.updateVendorConsent("iab", fragment.vendorId ?: "", isChecked)
        }

        if (isChecked) {
            if (fragment.uiProperty != null) { // Update toggle colors
                ConsentUiHelper.setSwitchColors(
                        fragment.requireContext(),
                        fragment.vdConsentToggle,
                        fragment.thumbColor,
                        fragment.trackOnColor
                )
            }
        } else {
            if (fragment.uiProperty != null) { // Update toggle colors
                ConsentUiHelper.setSwitchColors(
                        fragment.requireContext(),
                        fragment.vdConsentToggle,
                        fragment.thumbColor,
                        fragment.trackOffColor
                )
            }
        }
    }
}
