package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.graphics.Color
import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.ColorParser
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.SdkListFragment
import org.json.JSONObject

/**
 * Colours a menu row by focus and keeps the fragment's and the adapter's selection in step with
 * the focused row.
 */
class ItemFocusChangeListener(
    val adapter: OptionsAdapter,
    val finalSdkObj: JSONObject?,
    val position: Int,
    val holder: OptionsAdapter.OptionViewHolder,
    val selectedTextColor: Int,
    val selectedBackgroundColor: Int,
    val unselectedTextColor: Int,
    val unselectedBackgroundColor: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // When an item gains focus, update UI to reflect focused state
            val fragment = adapter.fragment
            val uiProperty = adapter.uiProperty

            // Fragment state is set before details are shown, so showSdkDetails sees the new
            // selection with the filter panel marked hidden.
            fragment.currentFocusTarget = SdkListFragment.FocusTarget.OTHER

            // Update the selected position when focus moves to a new item
            fragment.selectedPosition = position
            fragment.isFilterPanelVisible = false

            // Display SDK details when the item gains focus
            finalSdkObj?.let { fragment.showSdkDetails(it) }
            holder.textView.setTextColor(
                ColorParser.parseColorOr(
                    Color.TRANSPARENT,
                    uiProperty?.menuProperty?.focusTextColor
                )
            )
            holder.backgroundView.setBackgroundColor(
                ColorParser.parseColorOr(
                    Color.TRANSPARENT,
                    uiProperty?.menuProperty?.focusBackgroundColor
                )
            )

            // Update selected position only if it's different
            if (position != -1 && position != adapter.selectedPosition) {
                // The old position is read before it is overwritten; it is the only row refreshed,
                // since the focused row is coloured directly above.
                val oldPosition = adapter.selectedPosition
                adapter.selectedPosition = position
                // Notify the adapter to refresh only the old position (to reset it)
                adapter.notifyItemChanged(oldPosition)
            }
        } else {
            // When an item loses focus, reset to selected or unselected colors
            if (position == adapter.selectedPosition) {
                // Keep selected item highlighted using selected colors
                holder.textView.setTextColor(selectedTextColor)
                // A row that lost focus but is still the adapter's selection keeps the selected
                // colours.
                holder.backgroundView.setBackgroundColor(selectedBackgroundColor)
            } else {
                // Reset unselected items to default colors
                holder.textView.setTextColor(unselectedTextColor)
                holder.backgroundView.setBackgroundColor(unselectedBackgroundColor)
            }
        }
    }

}
