package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import androidx.recyclerview.widget.DiffUtil
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorItem

internal class PurposeItemDiffCallback : DiffUtil.ItemCallback<VendorItem>() {
  // The ID property identifies when items are the same.
  override fun areItemsTheSame(oldItem: VendorItem, newItem: VendorItem): Boolean {
    // Items with the same id are treated as the same row, so a changed name is animated as an
    // update.
    return oldItem.id == newItem.id
  }

  // If you use the "==" operator, make sure that the object implements
  // .equals(). Otherwise, consider using .equals() instead.
  override fun areContentsTheSame(oldItem: VendorItem, newItem: VendorItem): Boolean {
    // Only name and consent state are compared; a change in any other field does not trigger a
    // rebind.
    return (oldItem.name == newItem.name
        && oldItem.consentState == newItem.consentState)
  }
}
