/*
 * Copies each observed Boolean onto the consent switch in the VendorListFragment header. A null
 * value throws at the non-null assertion.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import androidx.appcompat.widget.SwitchCompat
import kotlin.jvm.internal.Lambda

class ConsentToggleObserver(private val fragment: VendorListFragment) : Lambda<Unit>(1), Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        val switch: SwitchCompat = fragment.binding().header.consentSwitch
        switch.setChecked(value!!)
    }
}
