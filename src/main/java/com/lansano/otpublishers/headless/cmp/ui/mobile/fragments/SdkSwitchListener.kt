/*
 * Restyles the switch through helper l.h with sdkListData.i in both states, passing g_4 when
 * checked and h when unchecked.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.cmp.ui.datamodels.j

/**
 * Restyles the SDK consent switch whenever its checked state changes.
 */
class SdkSwitchListener(
    val fragment: n,
    val sdkListData: j,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The non-null assertion throws NullPointerException if fragment.a is null when the switch
        // changes.
        val switchWidget = fragment.a!!.b.f

        if (isChecked) {
            com.lansano.otpublishers.headless.cmp.ui.helper.l.h(
                fragment.requireContext(),
                switchWidget,
                sdkListData.i,
                sdkListData.g_4
            )
        } else {
            com.lansano.otpublishers.headless.cmp.ui.helper.l.h(
                fragment.requireContext(),
                switchWidget,
                sdkListData.i,
                sdkListData.h
            )
        }
    }
}
