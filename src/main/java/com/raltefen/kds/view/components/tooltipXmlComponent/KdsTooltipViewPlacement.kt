package com.raltefen.kds.view.components.tooltipXmlComponent

import com.raltefen.kds.ui.models.KdsTooltipOrientation

/**
 * This is the computed result used both to configure the popup view and to position it in window
 * coordinates.
 */
data class KdsTooltipViewPlacement(
    val orientation: KdsTooltipOrientation,
    /** Popup x-position applied to [android.widget.PopupWindow.showAtLocation]. */
    val x: Int,
    /** Popup y-position applied to [android.widget.PopupWindow.showAtLocation]. */
    val y: Int,
    /** Cross-axis offset (px) of the caret. */
    val caretCrossOffsetPx: Int,
)
