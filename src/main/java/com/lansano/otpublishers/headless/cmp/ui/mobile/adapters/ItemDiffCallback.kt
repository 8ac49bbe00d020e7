/*
 * Lets DiffUtil match SDKItem rows by id and treat them as unchanged when name and consentState
 * both match.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import androidx.recyclerview.widget.DiffUtil
import com.lansano.otpublishers.headless.cmp.ui.datamodels.SDKItem

class ItemDiffCallback : DiffUtil.ItemCallback<SDKItem>() {
    override fun areContentsTheSame(oldItem: SDKItem, newItem: SDKItem): Boolean {
        // Other fields are ignored, so a change only in them causes no rebind.
        return oldItem.name == newItem.name && oldItem.consentState == newItem.consentState
    }

    override fun areItemsTheSame(oldItem: SDKItem, newItem: SDKItem): Boolean {
        return oldItem.id == newItem.id
    }
}
