/*
 * Renders a text button through CommonButton in a custom style whose container, content, border,
 * icon and ripple colors all come from the current KdsTheme color scheme.
 */
package renlaFen.presentation.components.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.ui.components.common.button.ButtonColors
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton

/**
 * enabled defaults to false and selected to true, so a caller that omits both gets a disabled,
 * selected button.
 */
@Composable
fun actionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = false,
    selected: Boolean = true,
) {
    val colors = KdsTheme.colorScheme

    // The disabled colors repeat the enabled ones, so the enabled state is not shown through
    // color.
    val buttonColors = ButtonColors(
        buttonContainerColor = colors.surface.action.background,
        buttonContentColor = colors.surface.action.foreground,
        disabledButtonContentColor = colors.surface.action.foreground,
        disabledButtonContainerColor = colors.surface.action.background,
        borderColor = colors.surface.outline,
        borderColorSelected = colors.text.highlight,
        iconColor = colors.icon.primary,
        rippleColor = colors.interaction.ripple,
    )

    CommonButton(
        ButtonStyle.CustomStyle(colors = buttonColors),
        onClick,
        modifier,
        text,
        true,
        enabled = enabled,
        selected = selected,
    )
}
