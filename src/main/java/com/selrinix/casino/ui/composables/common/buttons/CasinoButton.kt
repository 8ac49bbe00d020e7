/*
 * Renders a Material 3 button showing a single line of styled text, with its height, corner shape,
 * padding and colors taken from KdsTheme. Only the content color is supplied by the caller. The
 * click reaches Button only through the wrapper built by rememberDebouncedClick.
 */
package com.selrinix.casino.ui.composables.common.buttons

import androidx.compose.foundation.layout.PaddingValues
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
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.rememberDebouncedClick

@Composable
fun CasinoButton(
    text: String,
    contentColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = KdsTheme.typography.button.medium,
    height: Dp = KdsTheme.semantics.buttonHeight,
    debounceMillis: Long = 500L,
) {
    // Button receives the handler returned for debounceMillis and onClick, not onClick itself, so
    // repeated taps are filtered by that wrapper.
    val debouncedOnClick = rememberDebouncedClick(debounceMillis, onClick)

    Button(
        onClick = debouncedOnClick,
        enabled = enabled,
        modifier = modifier.height(height),
        shape = RoundedCornerShape(KdsTheme.componentSemantics.buttonCornerRadius),
        contentPadding = PaddingValues(horizontal = KdsTheme.spacing.buttonHorizontalPadding),
        colors = ButtonDefaults.buttonColors(
            containerColor = KdsTheme.colors.components().button.background.color,
            contentColor = contentColor,
            disabledContainerColor = KdsTheme.colors.components().button.background.color,
            disabledContentColor = KdsTheme.colors.text.disabled,
        ),
    ) {
        Text(text, style = textStyle)
    }
}
