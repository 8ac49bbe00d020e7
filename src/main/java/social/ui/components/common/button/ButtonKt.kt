/*
 * Builds a themed Material 3 button whose content is an optional leading slot, optional text and
 * an optional trailing icon. CommonButton takes its palette from the given ButtonStyle. It merges
 * the enabled and loading flags into one effective enabled state, which picks the border colour,
 * the Material disabled colours and the icon tint. ButtonIcon draws each icon slot and shows a
 * progress bar in place of the icon while selected. CommonButton passes the loading flag only to
 * the leading slot, so the trailing icon stays visible during loading.
 */
@file:JvmName("ButtonKt")

package social.ui.components.common.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.raltefen.kds.KdsTheme
import social.ui.components.common.indicators.ProgressBar

/**
 * Checks three cases in order: the progress bar when selected, even if icon is null; otherwise the
 * vector icon when an id is given; otherwise nothing. For example, selected = true with icon =
 * null still draws the progress bar.
 */
@Composable
fun ButtonIcon(
    icon: Int?, enabled: Boolean, selected: Boolean, colors: ButtonColors
) {
    when {
        selected -> {
            ProgressBar(
                size = KdsTheme.sizes.iconSize,
                trackColor = KdsTheme.colorScheme.palette.neutral.muted,
                progressColor = KdsTheme.colorScheme.palette.neutral.main
            )
        }

        icon != null -> {
            val iconModifier = Modifier.size(KdsTheme.sizes.iconSize)
            val imageVector = ImageVector.vectorResource(icon)
            // An enabled icon uses the content colour, and a disabled one uses contentPressed, the
            // same colour CommonButton gives Material as its disabled content colour.
            val tint by rememberUpdatedState(
                if (enabled) colors.content else colors.contentPressed
            )
            Icon(
                imageVector = imageVector,
                contentDescription = null,
                modifier = iconModifier,
                tint = tint
            )
        }
    }
}


@Composable
fun CommonButton(
    style: ButtonStyle,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    hasContentPadding: Boolean = true,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    singleLine: Boolean = true
) {
    val colors = style.colors()
    // Buttons showing only text get a taller vertical padding.
    val verticalPadding = if (leadingIcon == null && trailingIcon == null && text != null) {
        KdsTheme.spacing.spacingL
    } else {
        KdsTheme.spacing.spacingM
    }
    // Loading forces the disabled state. With enabled = true and isLoading = true this gives
    // false, so the button takes its disabled colours and the pressed border colour.
    val isEnabled = enabled && !isLoading
    val buttonModifier = modifier.defaultMinSize(
        minWidth = KdsTheme.sizes.hairline,
        minHeight = KdsTheme.sizes.hairline
    )
    val borderWidth = KdsTheme.sizes.hairline
    val borderColor by rememberUpdatedState(
        if (isEnabled) colors.border else colors.borderPressed
    )
    val border = BorderStroke(borderWidth, borderColor)
    val shape = RoundedCornerShape(KdsTheme.radius.radiusMedium)
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = colors.background,
        contentColor = colors.content,
        disabledContainerColor = colors.contentFocused,
        disabledContentColor = colors.contentPressed
    )
    // The vertical padding chosen above applies only on this branch; without content padding every
    // side gets spacingXs.
    val contentPadding = if (hasContentPadding) {
        PaddingValues(
            horizontal = KdsTheme.spacing.spacingM,
            vertical = verticalPadding
        )
    } else {
        PaddingValues(KdsTheme.spacing.spacingXs)
    }
    // Clicks are ignored while the button is loading.
    val clickAction = remember(onClick, isLoading) {
        { if (!isLoading) onClick() }
    }

    Button(
        onClick = clickAction,
        modifier = buttonModifier,
        enabled = isEnabled,
        shape = shape,
        colors = buttonColors,
        border = border,
        contentPadding = contentPadding,
    ) {
        ButtonIcon(
            icon = leadingIcon, enabled = isEnabled, selected = isLoading, colors = colors
        )
        text?.let {
            // With singleLine false the text may wrap to any number of lines.
            Text(text = it, maxLines = if (singleLine) 1 else Int.MAX_VALUE)
        }
        ButtonIcon(
            icon = trailingIcon, enabled = isEnabled, selected = false, colors = colors
        )
    }
}
