/*
 * On an accessibility click, shows a SubGroupDetailsFragment dialog tagged "QRCode". The dialog
 * carries the vendor's policy URL, the policy text as its title, and the OTTVQrCode argument.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class QrCodeClickDelegate(
    val fragment: VendorDetailsTvFragment
) : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // The uiProperty value is copied from the VendorDetailsTvFragment companion into the
            // SubGroupDetailsFragment companion. This is a shared static field, so any
            // SubGroupDetailsFragment shown later sees the same value.
            VendorDetailsTvFragment.uiProperty.let { uiProp ->
                fragment.run {
                    // Both values are null when vendorData or vendorDetailsModel is null.
                    // optString falls back to a default when policyUrl is absent.
                    val vendorPrivacyUrl =
                        vendorData?.optString("policyUrl")

                    val privacyPolicyText =
                        vendorDetailsModel?.vendorPolicyText

                    SubGroupDetailsFragment().apply {
                        val args = Bundle()
                        args.putString("OTTVQrCode", "QRCode")
                        arguments = args
                        dialogTitle = privacyPolicyText
                        vendorPolicyUrl = vendorPrivacyUrl
                        SubGroupDetailsFragment.uiProperty = uiProp

                        show(fragment.childFragmentManager, "QRCode")
                    }
                }
            }

            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}
