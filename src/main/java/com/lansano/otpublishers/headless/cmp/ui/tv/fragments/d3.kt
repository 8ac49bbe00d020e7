/*
 * On an accessibility click, looks up a dialog by tag in m's child fragment manager and, if
 * needed, builds an l, fills it from m's u0 and u, and shows it. The click always counts as
 * handled.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Shows the illustration details dialog when the view is clicked through accessibility services.
 */
class d3(val a: m) : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?,
    ): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            val fm = a.childFragmentManager
            val tag = "OT_IAB_ILLUSTRATION_DETAILS_TAG"

            var fragment = fm.findFragmentByTag(tag)
            // A new dialog is built only when none is found or the found one is not added, so
            // repeated clicks do not show a second copy.
            if (fragment == null || !fragment.isAdded()) {
                fragment = l()
                val bf = fragment
                bf.g_4 = a.u0

                // a() runs only when f_3 already held a value before being replaced.
                a.u?.let {
                    val wasAttached = bf.f_3 != null
                    bf.f_3 = it
                    if (wasAttached) bf.a()
                }

                fragment.show(fm, tag)
            }
            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}
