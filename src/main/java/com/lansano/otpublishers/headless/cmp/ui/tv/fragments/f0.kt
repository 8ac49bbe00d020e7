/*
 * On focus gain, sets H.z to true and moves focus away from this view. Unlike e0, it does not
 * check holders.A first.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class f0(val a: H) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.a(3, "TV_PC_CONTENT", "Forwarding focus to last focused item, called from RV item section.")

            a.z = true
            // Re-focus the stored view if one is set, otherwise let m_2 restore focus.
            app.compose.holders.D?.let {
                // The accessibility event lets screen readers announce the re-focused view. D is
                // cleared afterwards, so the stored view is used only once.
                it.requestFocus()
                it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

                app.compose.holders.D = null
            } ?: run {
                app.compose.holders.D = null
                a.m_2?.a2()
            }
        }
    }
}
