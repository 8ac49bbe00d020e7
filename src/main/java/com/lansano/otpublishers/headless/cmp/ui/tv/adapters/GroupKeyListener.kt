/*
 * Handles key presses on a details row by turning each key into a KeyEventHelper navigation code.
 * Depending on the code, it does one of three things: hands navigation to the adapter's
 * userReactionDelegate cast to DetailsAdapter.NavigationListener, tries moveFocusLeft, or reports
 * an item interaction. Returning true consumes the key, and false leaves it to default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper

internal class GroupKeyListener(private val holder : DetailsAdapter.DetailsViewHolder,
                             private val adapter : DetailsAdapter,) : View.OnKeyListener{
    override fun onKey(p0: View?, p1: Int, p2: KeyEvent?): Boolean {
        with(adapter) {
            val listener = userReactionDelegate
            // The numbers compared below are the navigation codes returned by KeyEventHelper
            if (KeyEventHelper.toNavigationCode(p1, p2!!) == 26) {
                // Code 26 is consumed only on the last row. On earlier rows it falls through to
                // false.
                if (holder.adapterPosition == groups.length() - 1){
                    // If lastItemFocusable is false, the row re-requests its own focus, so focus
                    // stays on the last row.
                    if (lastItemFocusable) {
                        (listener as DetailsAdapter.NavigationListener).onNavigate(26)
                    } else holder.itemView.requestFocus()
                    return true
                }
            } else if(KeyEventHelper.toNavigationCode(p1, p2) == 22){
                (listener as DetailsAdapter.NavigationListener).onNavigate(22)
                return true
            } else if (KeyEventHelper.toNavigationCode(p1, p2) == 21) {
                // Code 21 is consumed only when moveFocusLeft reports that it handled the move.
                if(moveFocusLeft(holder)){
                    return true
                }
            } else if( KeyEventHelper.toNavigationCode(p1, p2) == 24 || KeyEventHelper.toNavigationCode(p1, p2) == 23) {
                (listener as DetailsAdapter.NavigationListener).onItemInteraction()
            }
            // Codes 23 and 24 notify the delegate but still reach this false, so the key continues
            // to default handling.
            return false
        }
    }
}
