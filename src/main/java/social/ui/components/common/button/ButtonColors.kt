package social.ui.components.common.button

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Colours of one button style (see ButtonStyle), for the resting, pressed and focused states.
 */
@Immutable
data class ButtonColors(
    val background: Color,
    val content: Color,
    val border: Color,
    val backgroundPressed: Color,
    val borderFocused: Color,
    val contentPressed: Color,
    val contentFocused: Color,
    val borderPressed: Color,
)
