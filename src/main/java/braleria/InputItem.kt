/*
 * Bundles theme settings, a text value and its callbacks so that a lazy list item can render
 * BetSlipContent by invoking the object. The caller owns the TextFieldValue: edits come back
 * through onValueChange and must be stored for the field to update.
 */
package braleria

import ag.obraria.virtualstadium.braleria.settings.ThemeSettings
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.TextFieldValue

class InputItem(
    val settings: ThemeSettings,
    val background: Long,
    val enabled: Boolean,
    val textState: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val onAction: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // Two colors apply here: the modifier paints the shared bets screen color behind the
        // content, while background is passed to the content itself.
        BetSlipContent(
            modifier =
                Modifier.background(
                    settings.sharedBetsScreensBackgroundColor,
                    RectangleShape,
                ),
            color = background,
            enabled = enabled,
            textState = textState,
            onValueChange = onValueChange,
            onAction = onAction,
        )
    }
}
