/*
 * On each check change, it logs the new state at level 3 and calls l.h with the fragment's switch
 * and the vendor data's f. It passes g_4 when checked and h when unchecked.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.datamodels.o
import com.lansano.otpublishers.headless.cmp.ui.helper.l

class VendorToggleListener(
    val fragment: v,
    val vendorListData: o
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        OTLogger.a(3, "OneTrust", "onCreateViewSetOnCheckedChangeListener $checked")
        // The switch passed on is taken from W1().b.c on each call; the button argument is not
        // used.
        val toggle: SwitchCompat = fragment.W1().b.c
        if (checked) {
            l.h(
                fragment.requireContext(),
                toggle,
                vendorListData.f,
                vendorListData.g_4
            )
        } else {
            l.h(
                fragment.requireContext(),
                toggle,
                vendorListData.f,
                vendorListData.h
            )
        }
    }
}
