/*
 * Computes screen coordinates for a popup from the anchor view's on-screen location instead of
 * Compose's anchorBounds. It shifts the popup left when it would pass the right screen edge, and
 * puts it above the anchor when it would pass the bottom.
 */
package gr.valdelor.sportsbook.statistics

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import common.helpers.AppUtils

class AnchoredPopupPositionProvider(
    private val owner: StatisticsEntryPopup,
    private val composeView: ComposeView
) : PopupPositionProvider {
    private var flippedAbove = false // once flipped above, keep that direction

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val anchorView = owner.anchorRef.get()
        val anchorLocation = IntArray(2)
        // With no anchor view the location stays 0,0 and the anchor height counts as 0, so the
        // popup starts at the screen's top-left.
        anchorView?.getLocationOnScreen(anchorLocation)
        val anchorX = anchorLocation[0]
        val anchorY = anchorLocation[1]

        val displayMetrics = composeView.context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        var x = anchorX
        val screenLeftGap = x + popupContentSize.width - screenWidth
        // Place popup to the start direction
        if (screenLeftGap >= 0) {
            // Example: anchorX 900, popup width 300 and screen width 1080 give a gap of 120, so x
            // becomes 900 − 120 − dpToPx(10).
            x -= screenLeftGap + AppUtils.dpToPx(10)
        }

        var y = anchorY + (anchorView?.height ?: 0)
        val isPopupOverflowingFromAnchor = y + popupContentSize.height > screenHeight
        if (flippedAbove || isPopupOverflowingFromAnchor) {
            flippedAbove = true
            // E.g. anchorY 1800, anchor height 100, popup height 300 and screen height 2000: 2200
            // overflows, so y becomes 1500.
            y = anchorY - popupContentSize.height
        }

        return IntOffset(x, y)
    }
}
