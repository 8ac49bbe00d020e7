/*
 * An accessibility click empties both category maps and refreshes h. It then passes Z.b and the
 * name from Z.v.p_2 to a_2.h.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class f1(val a: Z) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?,
    ): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // Clears the selected categories in the adapter and in the fragment.
            a.h?.d = HashMap()
            a.h?.notifyDataSetChanged()
            a.e = hashMapOf()

            // The a_2.h call is skipped when b, v or p_2 is null, but the click still counts as
            // handled.
            a.b?.let {
                Z.v?.p_2?.let { name ->
                    com.lansano.otpublishers.headless.accessibility.a_2.h(it, name)
                }
            }

            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}
