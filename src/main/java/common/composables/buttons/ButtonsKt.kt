/*
 * ResourceActionButton and TextActionButton both hand off to ActionButton, which draws a Material
 * 3 Button with rounded corners and a single Text label. ResourceActionButton first turns a string
 * resource into text and defaults to a Graphite/White colour pair that switches to Cloud/Silk when
 * disabled. TextActionButton takes ready text and defaults to colours from ConfirmButtonDefaults.
 * Both default to the same modifier and no border.
 */
@file:JvmName("ButtonsKt")

package common.composables.buttons

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import arch.compose_theme.ThemeColors

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    colors: ButtonColors,
    modifier: Modifier,
    border: BorderStroke?
) {
    // The Int form of RoundedCornerShape is a percentage of the shorter side, so a 48dp tall
    // button gets corners of about 3.84dp.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8),
        colors = colors,
        border = border,
    ) {
        Text(
            text = text,
        )
    }
}

@Composable
fun ResourceActionButton(
    @StringRes stringResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = ConfirmButtonDefaults.confirmButtonModifier,
    enabled: Boolean,
    colors: ButtonColors = ButtonColors(
        containerColor = ThemeColors.Graphite,
        contentColor = ThemeColors.White,
        disabledContainerColor = ThemeColors.Cloud,
        disabledContentColor = ThemeColors.Silk
    ),
    border: BorderStroke? = null
) {
    // Arguments are positional, so they must follow ActionButton's order (text, onClick, enabled,
    // colors, modifier, border), not this function's own parameter order.
    ActionButton(
        stringResource(stringResId),
        onClick,
        enabled,
        colors,
        modifier,
        border,
    )
}

@Composable
fun TextActionButton(
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = ConfirmButtonDefaults.confirmButtonModifier,
    enabled: Boolean,
    colors: ButtonColors = ConfirmButtonDefaults.filledColors(currentComposer),
    border: BorderStroke? = null,
) {
    // As above, the positional order here must match ActionButton's parameter list.
    ActionButton(
        buttonText,
        onClick,
        enabled,
        colors,
        modifier,
        border
    )
}
