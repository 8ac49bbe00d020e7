/*
 * Draws the reality check buttons as a centred vertical stack. Each click becomes a ButtonClicked
 * event that carries the type of the button pressed.
 */
package common.realitycheck

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import common.composables.buttons.ConfirmButtonDefaults
import common.composables.buttons.TextActionButton
import com.raltefen.kds.KdsTheme

/**
 * Holds no state of its own and passes all click handling to onEvent. Enabled is always true, so
 * every button can be pressed.
 */
@Composable
fun RealityCheckButtons(
    buttons: List<RealityCheckButton>,
    modifier: Modifier = Modifier,
    onEvent: ((RealityCheckEvent) -> Unit)?,
) {
    Column(
        modifier.fillMaxWidth().width(IntrinsicSize.Min).padding(KdsTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Buttons appear in list order. When onEvent is null, a click does nothing.
        buttons.forEach { button ->
            TextActionButton(
                button.text,
                onClick = { onEvent?.invoke(RealityCheckEvent.ButtonClicked(button.type)) },
                enabled = true,
                colors = if (button.primary) {
                    // Primary buttons get filled colours and the others get text-style colours.
                    // Both are read from the current composer.
                    ConfirmButtonDefaults.filledColors(currentComposer)
                } else {
                    ConfirmButtonDefaults.textColors(currentComposer)
                },
            )
        }
    }
}
