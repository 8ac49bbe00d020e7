/*
 * Positions the quick stats popup from a point packed into the dialog view's packedSize. It shifts
 * the popup left to stay on screen and places it below or above the point.
 */
package common.activities

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import common.helpers.AppUtils
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.QuickStatsDialogView

class QuickStatsPopupPositionProvider(
    val stateHolder: Any?,
    val anchorView: Any?
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val popupState = stateHolder as QuickStatsDialogView
        // The high 32 bits hold x and the low 32 bits hold y; a packed value of (200 shl 32) or
        // 500 gives x 200, y 500.
        val safeWidth = (popupState.packedSize shr 32).toInt()
        val safeY = (popupState.packedSize and 0xFFFFFFFF).toInt()

        val displayMetrics = (anchorView as ComposeView).context.resources.displayMetrics
        val overflow =
            (safeWidth + popupContentSize.width) - displayMetrics.widthPixels
        // With x 900, popup width 300 and a 1080 px screen, overflow is 120, so x becomes 780
        // minus 12 dp and the right edge sits 12 dp inside the screen.
        val desiredX = if (overflow >= 0) safeWidth - overflow - AppUtils.dpToPx(12) else safeWidth

        val potentialYTop = safeY - popupContentSize.height - AppUtils.dpToPx(6)
        val desiredY: Int

        // The popup sits below the point unless an update is pending and there is room above.
        if (!popupState.needsUpdate || potentialYTop < 0) {
            desiredY = safeY + popupState.pageIndex + AppUtils.dpToPx(6)
            // Clearing the flag keeps later passes below the point until needsUpdate is set again.
            popupState.needsUpdate = false
        } else {
            desiredY = potentialYTop
        }

        return IntOffset(desiredX, desiredY)
    }
}
