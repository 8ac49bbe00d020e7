/*
 * Updates a vendor row and its owning fragment as focus moves. On gaining focus, it clears
 * isDetailsFocused, reports the vendor to onVendorFocused, makes the accessibility view important
 * for accessibility and records the row in adapter.lastFocusedPosition. On both gain and loss, it
 * recolors the row from the menu property's focus or normal colors. A color is applied only when
 * its string is non-null and non-empty.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.cmp.ui.ColorParser

internal class VendorFocusChangeListener(
    private val adapter: VendorsAdapter,
    private val vendorId: String?,
    private val position: Int,
    private val holder: VendorsAdapter.VendorViewHolder
) : View.OnFocusChangeListener {

    override fun onFocusChange(p0: View?, hasFocus: Boolean) {
        if (hasFocus) {
            with(adapter.fragment){
                isDetailsFocused = false
               // A null vendorId is passed as an empty string.
               onVendorFocused(position, vendorId.orEmpty())
                accessibilityView?.importantForAccessibility =View.IMPORTANT_FOR_ACCESSIBILITY_YES

                adapter.uiProperty?.menuProperty?.apply {
                    focusTextColor?.takeIf { it.isNotEmpty() }?.let { color ->
                        holder.vendorNameView.setTextColor(ColorParser.parseColorOr(Color.DKGRAY, color))
                    }
                    focusBackgroundColor?.takeIf { it.isNotEmpty() }?.let { color ->
                        holder.vendorLayout.setBackgroundColor(ColorParser.parseColorOr(Color.GRAY, color))
                    }
                }

                // position is fixed at construction, while this uses the holder's current
                // adapterPosition and skips NO_POSITION, so a detached row never overwrites the
                // stored index.
                if (holder.adapterPosition != RecyclerView.NO_POSITION &&
                    holder.adapterPosition != adapter.lastFocusedPosition) {
                    adapter.lastFocusedPosition = holder.adapterPosition
                }
            }
        } else {
            // Losing focus only recolors. The fragment state and lastFocusedPosition keep their
            // values.
            adapter.uiProperty?.menuProperty?.apply {
                textColor?.takeIf { it.isNotEmpty() }?.let { color ->
                    holder.vendorNameView.setTextColor(ColorParser.parseColorOr(Color.DKGRAY, color))
                }
                backgroundColor?.takeIf { it.isNotEmpty() }?.let { color ->
                    holder.vendorLayout.setBackgroundColor(ColorParser.parseColorOr(Color.GRAY, color))
                }
            }
        }
    }
}
