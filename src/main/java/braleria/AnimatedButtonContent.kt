/*
 * Wraps an optional action in a circular 48 dp icon button drawn on the theme's primary color,
 * exposed as content for an animated-visibility scope. Without an action the content draws
 * nothing, and the disabled flag maps directly to the button's enabled state.
 */
package braleria

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AnimatedButtonContent(
    private val onAction: (() -> Unit)?,
    private val isDisabled: Boolean,
) {
    /**
     * Built once per instance, so the action and disabled flag stay fixed for the life of this
     * object.
     */
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        val callback = onAction
        if (callback != null) {
            val buttonShape = CircleShape
            val backgroundModifier = Modifier.background(
                MaterialTheme.colorScheme.primary, shape = buttonShape
            )
            val buttonModifier = backgroundModifier
                .size(48.dp)
            val buttonEnabled = !isDisabled
            IconButton(
                onClick = { callback() },
                modifier = buttonModifier,
                enabled = buttonEnabled,
                content = ActionButtonIcons.icon,
            )
        }
    }
}
