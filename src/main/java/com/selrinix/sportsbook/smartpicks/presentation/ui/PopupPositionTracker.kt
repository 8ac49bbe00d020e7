/*
 * Wraps another popup position provider and returns its offset unchanged, while publishing a caret
 * placement to Compose state. That state stays null until layout first calls calculatePosition.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal class PopupPositionTracker(
    private val delegate: PopupPositionProvider,
) : PopupPositionProvider {

    val positionState = mutableStateOf<TooltipCaretPlacement?>(null)

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // The flag is true when the popup's top lies above the anchor's top, and the offset is
        // measured from the popup's left edge: an anchor centre at 200 with popup x 150 gives 50.
        val position = delegate.calculatePosition(
            anchorBounds,
            windowSize,
            layoutDirection,
            popupContentSize
        )
        // Records where the caret goes relative to the popup computed by the delegate
        positionState.value = TooltipCaretPlacement(
            position.y < anchorBounds.top,
            anchorBounds.center.x - position.x,
        )
        return position
    }
}
