/*
 * Wraps DropDownButton in 8 dp of padding with an 8 dp corner radius. Because no expanded state is
 * tracked here, the arrow always points down. The click is passed straight through, and a null
 * clickAction leaves taps inert.
 */
package gr.valdelor.sportsbook.ui.composables.dropdownmenu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DropDownButtonLayout(
    text: String,
    clickAction: (() -> Unit)?
) {
    Box(
        modifier = Modifier.padding(8.dp)
    ) {
        DropDownButton(
            text = text,
            radius = 8f,
            isExpanded = false,
            action = clickAction
        )
    }
}
