/*
 * Tooltip settings, built only inside this module; only text is required, and textAlign may stay
 * null.
 */
package com.raltefen.kds.ui.models

data class KdsTooltipUiModel internal constructor(
    val text: String,
    val orientation: KdsTooltipOrientation = KdsTooltipOrientation.Top,
    val showPointer: Boolean = true,
    val delay: Int = 0,
    val textAlign: KdsTooltipTextAlign? = null,
)
