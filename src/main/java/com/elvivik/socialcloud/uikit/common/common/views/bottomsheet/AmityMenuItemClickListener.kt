package com.elvivik.socialcloud.uikit.common.common.views.bottomsheet

import com.elvivik.socialcloud.uikit.common.model.AmityMenuItem

/** A click on a bottom sheet menu item. */
interface AmityMenuItemClickListener {
    fun onMenuItemClicked(menuItem: AmityMenuItem)
}
