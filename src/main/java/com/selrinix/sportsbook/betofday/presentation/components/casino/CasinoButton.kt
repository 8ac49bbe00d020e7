/*
 * Wraps the Material 3 Button in a flat, full-width casino button with a single line of text.
 * Height, corner radius, padding, colors, border and text style all default to KdsTheme tokens,
 * and each can be overridden per call.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

@Composable
fun CasinoButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    height: Dp = KdsTheme.getSizes().buttonHeight,
    cornerRadius: Dp = KdsTheme.getRadii().button,
    paddingHorizontal: Dp = KdsTheme.getSemantics().buttonPaddingHorizontal,
    paddingVertical: Dp = KdsTheme.getSemantics().buttonPaddingVertical,
    containerColor: Color = KdsTheme.getColorScheme().surface().casinoButton.normal.color,
    contentColor: Color = KdsTheme.getColorScheme().text.onButton,
    borderColor: Color = KdsTheme.getColorScheme().border().casinoButton.color,
    textStyle: TextStyle = KdsTheme.getTextSemantics().button.medium
) {
    // The disabled colors copy the enabled colors with alpha set to 0.6 rather than multiplied by
    // it. For example, a container at alpha 0.8 becomes 0.6 when disabled, not 0.48. All five
    // elevation states (default, pressed, focused, hovered, disabled) are zero, and a 1dp border
    // in borderColor is always drawn.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth() //casino button always takes full width
            .height(height),
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = containerColor.copy(alpha = 0.6f),
            disabledContentColor = contentColor.copy(alpha = 0.6f)
        ),
        elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        border = BorderStroke(1.dp, borderColor),
        contentPadding = PaddingValues(
            horizontal = paddingHorizontal,
            vertical = paddingVertical
        )
    ) {
        // No color is passed, so the label takes contentColor from the Button unless textStyle
        // carries its own color.
        Text(
            text = text,
            style = textStyle
        )
    }
}
