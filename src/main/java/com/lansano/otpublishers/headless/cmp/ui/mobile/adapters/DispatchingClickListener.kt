/*
 * Routes a click by type. Type 0 passes the vendor item's id to the holder's onItemClick. Any
 * other type invokes holder as an optional callback and then collapses the bottom sheet passed in
 * as item.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View

import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorItem

import gr.valdelor.sportsbook.helpers.SbBottomSheetHelper

class DispatchingClickListener(
    val holder: Any?,
    val item: Any?,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val onItemClick = (holder as VendorItemAdapter.ConsentItemHolder).onItemClick
                val id = (item as VendorItem).id
                onItemClick(id)
            }

            else -> {
                (holder as (() -> Unit)?)?.invoke()
                (item as SbBottomSheetHelper).collapseIfExpanded()
            }
        }
    }
}
