/*
 * Styles a vendor row by focus state and reports focus to the adapter's fragment. On focus gain it
 * tells the fragment which vendor is focused, marks the content view important for accessibility
 * and records the row in adapter.focusedPosition. On focus loss it restores the menu's normal text
 * and background colors.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.graphics.Color
import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.ColorParser

class VendorFocusListener(
    private val adapter: VendorAdapter,
    private val vendorId: String?,
    private val position: Int,
    private val holder: VendorAdapter.VendorViewHolder
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val fragment = adapter.fragment
            // The fragment's focusRestored flag is cleared before the new vendor is reported, and
            // a null vendorId is reported as an empty string.
            fragment.focusRestored = false
            fragment.setVendorFocus(position, vendorId ?: "")
            fragment.contentView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            val menu = adapter.uiPropertyConfig?.menuProperty
            // Null or empty color strings leave the current color untouched, so only configured
            // colors override the row.
            menu?.focusTextColor
                ?.takeIf { it.isNotEmpty() }
                ?.let { holder.textView.setTextColor(ColorParser.parseColorOr(Color.DKGRAY, it)) }
            menu?.focusBackgroundColor
                ?.takeIf { it.isNotEmpty() }
                ?.let { holder.container.setBackgroundColor(ColorParser.parseColorOr(Color.GRAY, it)) }
            // A value of -1 means the holder currently has no adapter position, so such an event
            // keeps the stored position. The fragment still gets the position captured when this
            // listener was built.
            if (holder.adapterPosition != -1 && holder.adapterPosition != adapter.focusedPosition) {
                adapter.focusedPosition = holder.adapterPosition
            }
        } else {
            // This mirrors the focus branch with the unfocused color keys.
            val menu = adapter.uiPropertyConfig?.menuProperty
            menu?.textColor?.takeIf { it.isNotEmpty() }?.let {
                holder.textView.setTextColor(ColorParser.parseColorOr(Color.DKGRAY, it))
            }
            menu?.backgroundColor?.takeIf { it.isNotEmpty() }?.let {
                holder.container.setBackgroundColor(ColorParser.parseColorOr(Color.GRAY, it))
            }
        }
    }
}
