/*
 * Forwards a toggle on one vendor row to its CategoryViewHolder, passing the vendor id and new
 * state to onConsentChanged and then calling updateAll.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorItem

class CheckedChangeListener2(
    val receiver: CategoryViewHolder,
    val vendorRow: VendorItem
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        receiver.onConsentChanged.invoke(
            vendorRow.id,
            isChecked
        )
        // Runs only after the consent callback, so updateAll follows the reported change.
        receiver.updateAll(isChecked)
    }
}
