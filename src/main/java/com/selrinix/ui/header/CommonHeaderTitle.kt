/*
 * Title data that CommonHeader hands on unchanged as its title argument.
 */
package com.selrinix.ui.header

import com.selrinix.ui.utils.UiText

data class CommonHeaderTitle(
    val textRes: Int = 0,
    val text: String = "",
    val enabled: Boolean = true,
    val uiText: UiText? = null,
    val visibilityBasedOnScroll: Boolean = true
)
