/*
 * On an accessibility click, opens the vendor's legIntClaim URL from its urls object together with
 * the vendor detail's legIntPolicyText through the fragment; if vendorJson or urls is missing,
 * openPolicyLink receives a null URL.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class LegIntClaimAccessibilityDelegate(val fragment: TvFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (action) {
            AccessibilityNodeInfo.ACTION_CLICK -> {
                val url = fragment.vendorJson?.optJSONObject("urls")?.optString("legIntClaim")
                fragment.openPolicyLink(url, fragment.vendorDetail?.legIntPolicyText)
                return true
            }
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
