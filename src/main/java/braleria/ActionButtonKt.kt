/*
 * Wraps the expand chevron in a 24 dp icon button, passing the click handler straight to the
 * button while the enabled flag and the color go only to the chevron.
 */
package braleria

import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * backgroundColor is a raw Long color value, handed to the icon unchanged.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    backgroundColor: Long,
) = IconButton(
    modifier = modifier.size(24.dp),
    onClick = onClick,
) {
    // ExpandMoreIcon draws the chevron itself (its description follows enabled), tinted with backgroundColor.
    ExpandMoreIcon(enabled, backgroundColor).invoke(currentComposer, 0)
}
