/*
 * Routes D-pad keys on a button row of TvAdapter. Right moves focus through the fragment, code 26
 * is handled only on the last row, and code 24 or center hands focus to vendorListFragment. Any
 * other key returns false so the view's default handling applies.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper

class ButtonKeyListener(
    private val adapter: TvAdapter,
    private val holder: TvAdapter.ButtonViewHolder
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        val fragment = adapter.fragment
        if (KeyEventHelper.resolveKey(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
            fragment.moveFocus(KeyEvent.KEYCODE_DPAD_RIGHT)
            return true
        } else if (holder.adapterPosition == adapter.itemCount - 1 &&
            KeyEventHelper.resolveKey(keyCode, event) == 26
        ) {
            // When lastItemFocusable is true, focus leaves the list through the fragment;
            // otherwise this row requests focus again, so focus stays put.
            if (adapter.lastItemFocusable) {
                adapter.fragment.moveFocus(26)
            } else {
                holder.itemView.requestFocus()
            }
            return true
        } else if (KeyEventHelper.resolveKey(keyCode, event) == 24 || KeyEventHelper.resolveKey(keyCode, event) == KeyEvent.KEYCODE_DPAD_CENTER
) {
            adapter.fragment.vendorListFragment?.moveFocus(24)
            // After the hand-off the row is made unfocusable, so it cannot take focus back until
            // other code restores it.
            holder.itemView.isFocusable = false
            return true
        }
        return false
    }
}
