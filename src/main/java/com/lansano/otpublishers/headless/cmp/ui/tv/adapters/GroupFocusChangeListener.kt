/*
 * Recolors a details row as focus moves. Gaining focus applies the adapter's configured focus text
 * and background colors. Losing focus restores the colors given at construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.View

internal class GroupFocusChangeListener(private val holder : DetailsAdapter.DetailsViewHolder,
                                    private val adapter : DetailsAdapter,
                                    private val defaultColor : String?,
                                    private val bgColor : String,
) : View.OnFocusChangeListener {
    override fun onFocusChange(p0: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // focusTextColor and focusBackgroundColor must be set, because the !! throws on null.
            DetailsAdapter.DetailsColorHelper.applyColors(holder, adapter.config.uiProperty.itemProperty.focusTextColor!! ,adapter.config.uiProperty.itemProperty.focusBackgroundColor!!)
        } else {
            // A null defaultColor falls back to the fixed hex string, and bgColor is used as
            // given.
            DetailsAdapter.DetailsColorHelper.applyColors(holder, defaultColor ?: "#696969" ,bgColor)
        }
    }
}
