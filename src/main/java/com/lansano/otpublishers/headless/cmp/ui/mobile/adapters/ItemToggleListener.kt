/*
 * Forwards a vendor switch toggle to its holder, first reporting the new consent for the item's id
 * and then updating the switch's displayed state.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.widget.CompoundButton

import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorItem

class ItemToggleListener(
    val holder: VendorItemAdapter.ConsentItemHolder,
    val item: VendorItem
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        holder.onConsentChanged(item.id, isChecked)
        holder.updateSwitchState(isChecked)
    }
}
