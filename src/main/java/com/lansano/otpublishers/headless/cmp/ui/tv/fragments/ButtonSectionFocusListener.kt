/*
 * Handles the button section gaining focus by choosing between two actions: refreshing the groups
 * adapter, or sending focus back to the last focused list item.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log
import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

internal class ButtonSectionFocusListener(private val fragment: GroupsListener) :
    View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                OTLogger.a(
                    Log.DEBUG,
                    "TVPreferenceCenter",
                    "Forwarding focus to last focused item, called from Button section."
                )
                // The adapter is refreshed only when focus is unlocked and the fragment's section
                // is already BUTTONS; a locked focus or any other section returns focus to
                // lastFocusedPosition.
                if (!fragment.isFocusLocked && fragment.focusSection == GroupsListener.FocusSection.BUTTONS) {
                    fragment.adapter?.notifyDataSetChanged()
                } else {
                    fragment.focusItemAt(fragment.lastFocusedPosition)
                }
            }
        }
}
