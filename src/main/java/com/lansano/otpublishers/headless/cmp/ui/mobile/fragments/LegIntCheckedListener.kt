/*
 * Reacts to vdLIToggle changes: it sends the new legit interest state for the fragment's vendor to
 * the SDK, then recolours the toggle and legIntText.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.widget.CompoundButton

import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper

internal class LegIntCheckedListener(private val fragment: VendorDetailFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.otPublishersSdk?.updateVendorLegitInterest(
            "iab", fragment.vendorId ?: "",
            isChecked
        )

        // The two branches differ only in the last argument, legIntTextOn when checked and
        // legIntTextOff when not; the SDK update above runs even when vendorDetails is null, but
        // recolouring is skipped then.
        if (isChecked) {
            fragment.vendorDetails?.let {
                ConsentUiHelper.setToggleColors(
                    fragment.requireContext(),
                    fragment.vdLIToggle,
                    fragment.legIntText,
                    fragment.legIntTextOn
                )
            }
        } else {
            fragment.vendorDetails?.let {
                ConsentUiHelper.setToggleColors(
                    fragment.requireContext(),
                    fragment.vdLIToggle,
                    fragment.legIntText,
                    fragment.legIntTextOff
                )
            }
        }

    }
}
