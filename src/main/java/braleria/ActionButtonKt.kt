package braleria

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed 24 dp icon button showing the expand icon, whose look depends on enabled and
 * backgroundColor.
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
    // Has no content description, so screen readers get no label for this button.
    Icon(
        imageVector = ExpandMoreIcon(enabled, backgroundColor),
        contentDescription = null,
    )
}
