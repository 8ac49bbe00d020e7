/*
 * Returns focus to the fragment's last focused recycler view item when a details or subgroup item
 * gains focus. It first sets the section to OTHER and scrolls to the stored position, then looks
 * up that item's view holder after a delay.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log
import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

internal class LastItemFocusListener(private val fragment: GroupsListener) :
    View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                OTLogger.a(
                    Log.DEBUG,
                    "TVPreferenceCenter",
                    "Forwarding focus to last RV item, called from details and subgroup list items."
                )
                fragment.focusSection = GroupsListener.FocusSection.OTHER
                fragment.recyclerView?.scrollToPosition(fragment.lastFocusedPosition)
                // The 500 ms delay gives the scroll time to lay out holders, since a holder that
                // is off screen is null.
                fragment.recyclerView?.postDelayed(
                    {
                        // An empty consent label list skips the refocus; a null list or adapter
                        // gives null, which is not 0, so the refocus still runs.
                        if (fragment.consentLabelRv?.adapter?.itemCount != 0) {
                            // Tries the stored position, then one and two before it: for 7 it
                            // tries 7, 6 and 5, and if none has a holder it calls focusItemAt(7).
                            fragment.recyclerView?.apply {
                                (findViewHolderForAdapterPosition(
                                    fragment.lastFocusedPosition
                                )?.itemView
                                    ?: (findViewHolderForAdapterPosition(
                                        fragment.lastFocusedPosition - 1
                                    )?.itemView)
                                        ?: (findViewHolderForAdapterPosition(
                                            fragment.lastFocusedPosition - 2
                                        )?.itemView))?.requestFocus()
                                    ?: fragment.focusItemAt(fragment.lastFocusedPosition)
                            }
                        }
                    },
                    500
                )
            }
        }
}
