/*
 * Shows a text message in a popup pinned to the top edge of the window, and tapping the text calls
 * onDismiss. The shared position provider ignores the anchor and works only from the window and
 * content sizes.
 */
package common.services.responsible_gaming.risk_level.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import com.selrinix.ui.utils.UiText

/**
 * Popup showing a message, horizontally centred at the top of the window.
 */
internal object RiskLevelMessagePopup {

    @Composable
    fun MessagePopup(message: UiText, onDismiss: () -> Unit) {
        Popup(popupPositionProvider = centeredPositionProvider) {
            Text(
                text = message.resolve(LocalContext.current),
                modifier = Modifier.clickable(onClick = onDismiss),
            )
        }
    }

    /**
     * Ignores anchorBounds and layoutDirection, so the placement is the same in right-to-left
     * layouts and wherever the popup is declared.
     */
    private val centeredPositionProvider = object : PopupPositionProvider {
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize,
        ): IntOffset {
            // Halves the spare width. For example, a 1080 window with 400 content gives x = 340.
            // Content wider than the window clamps to 0, so the popup starts at the left edge
            // instead of off-screen.
            val x = ((windowSize.width - popupContentSize.width) / 2).coerceAtLeast(0)
            val y = 0
            return IntOffset(x, y)
        }
    }
}
