/*
 * Handles D-pad keys on VendorAdapter rows. Right stores the row as focusedPosition, asks the
 * fragment to reset focus and applies the selected colors. Code 25 on the first row calls
 * handleLeftEdge, and center performs the vendor click. Code 26 on the last vendor either
 * refocuses the row or invokes onBottomReached.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.ColorParser
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper

// Listener for key events on vendor items
class VendorKeyListener(
    private val adapter: VendorAdapter,
    private val holder: VendorAdapter.VendorViewHolder
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEventHelper.resolveKey(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
            adapter.focusedPosition = holder.adapterPosition
            adapter.fragment.resetFocus()
            val menu = adapter.uiPropertyConfig?.menuProperty
            menu?.selectedTextColor?.takeIf { it.isNotEmpty() }?.let {
                holder.textView.setTextColor(ColorParser.parseColorOr(Color.DKGRAY, it))
            }
            menu?.selectedBackgroundColor?.takeIf { it.isNotEmpty() }?.let {
                holder.container.setBackgroundColor(ColorParser.parseColorOr(Color.GRAY, it))
            }
            return true
        } else if (holder.adapterPosition == 0 && KeyEventHelper.resolveKey(keyCode, event) == 25) {
            adapter.fragment.handleLeftEdge()
            return true
        } else if (KeyEventHelper.resolveKey(keyCode, event) == KeyEvent.KEYCODE_DPAD_CENTER) {
            adapter.fragment.performVendorClick()
            return true
        } else if (
            holder.adapterPosition != adapter.vendors.size - 1 ||
            KeyEventHelper.resolveKey(keyCode, event) != 26
        ) {
            // Any other key, and code 26 on any row except the last vendor (vendors.size - 1),
            // returns false for default handling.
            return false
        } else if (!adapter.lastItemFocusable) {
            holder.itemView.requestFocus()
        } else {
            // If onBottomReached is unset, the key is still consumed and nothing happens.
            adapter.onBottomReached?.invoke()
        }
        return true
    }
}
