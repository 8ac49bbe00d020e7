/*
 * Gives navigation rows of TvAdapter the same key routing as button rows. Right goes to
 * fragment.moveFocus, code 26 is handled only at the final adapter position, and code 24 or center
 * moves focus into vendorListFragment. Returning false for anything else lets the framework apply
 * its default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper

class NavigationKeyListener(
    private val adapter: TvAdapter,
    private val holder: TvAdapter.NavigationViewHolder
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        val fragment = adapter.fragment
        if (KeyEventHelper.resolveKey(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
            fragment.moveFocus(KeyEvent.KEYCODE_DPAD_RIGHT)
            return true
        } else if (holder.adapterPosition == adapter.itemCount - 1 &&
            KeyEventHelper.resolveKey(keyCode, event) == 26
        ) {
            if (adapter.lastItemFocusable) {
                adapter.fragment.moveFocus(26)
            } else {
                holder.itemView.requestFocus()
            }
            return true
        } else if (KeyEventHelper.resolveKey(keyCode, event) == 24 || KeyEventHelper.resolveKey(keyCode, event) == KeyEvent.KEYCODE_DPAD_CENTER) {
            adapter.fragment.vendorListFragment?.moveFocus(24)
            // Clearing focusability after the hand-off stops this row from taking focus back until
            // other code makes it focusable again.
            holder.itemView.isFocusable = false
            return true
        }
        return false
    }
}
