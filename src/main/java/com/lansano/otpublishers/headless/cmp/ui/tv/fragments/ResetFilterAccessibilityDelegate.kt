/*
 * Clears the vendor list filter on an accessibility click. It empties the adapter's selected
 * categories and redraws it, empties the selected vendor ids, marks the selection as changed, and
 * announces the reset text when an activity is available.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil

internal class ResetFilterAccessibilityDelegate (
    val fragment: TvVendorListFilterFragment
) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (action) {
            AccessibilityNodeInfo.ACTION_CLICK -> {
                fragment.adapter?.userSelectedCategories = arrayListOf()
                fragment.adapter?.notifyDataSetChanged()
                fragment.selectedVendorIds = arrayListOf()
                // Set whether or not anything was selected before the reset.
                fragment.selectionChanged = true
                fragment.fragmentActivity?.let {
                    AccessibilityUtil.announceTextFromActivity(
                        it,
                        TvVendorListFilterFragment.uiProperties?.resetFilterText ?: ""
                    )
                }
                return true
            }
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
