/*
 * When the listened view gains focus, passes focus to the buttons or back to the list item. In
 * button mode it clears itemFocused, refreshes the fragment, copies its selection flag into
 * FocusManager and marks the focus area as BUTTONS. Otherwise it refocuses the row at
 * focusedPosition.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.lansano.otpublishers.headless.cmp.ui.tv.FocusManager

class RecyclerFocusChangeListener(@JvmField val fragment: GroupsListener) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (fragment.isOnButtons) {
                fragment.itemFocused = false
                fragment.refreshFocus()

                val items = FocusManager.focusItems
                FocusManager.setSelectionEnabled(fragment.isSelectionEnabled)

                fragment.focusArea = GroupsListener.FocusArea.BUTTONS
            } else {
                val itemView = fragment.recyclerView?.layoutManager?.findViewByPosition(fragment.focusedPosition)
                // A row that is not laid out yields null and is skipped. The focused event lets
                // accessibility services announce the row.
                if (itemView != null) {
                    itemView.requestFocus()
                    itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        }
    }
}
