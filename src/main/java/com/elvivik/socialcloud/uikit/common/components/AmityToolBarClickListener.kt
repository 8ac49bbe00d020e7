package com.elvivik.socialcloud.uikit.common.components

/** Clicks on the tool bar's left icon and right action. */
interface AmityToolBarClickListener {
    fun leftIconClick()
    fun rightIconClick()
}
