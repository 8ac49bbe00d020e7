/*
 * Draws a full-width button whose colors and border color come from a ButtonStyle and whose corner
 * radius and padding come from theme spacing. Its content is ButtonLambda case 0, which lays out
 * the icon and the label.
 */
package com.selrinix.ui.buttons

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText

@Composable
fun TextButton(
    modifier: Modifier,
    text: UiText,
    style: ButtonStyle,
    enabled: Boolean,
    icon: @Composable (ButtonStyle) -> Unit,
    onClick: () -> Unit
) {
    val componentColors = style.buttonColors(currentComposer)
    val borderWidth = KdsTheme.semantics.borderWidth
    // The border width comes from the theme and its color from the style's border color state,
    // read with true as its argument.
    val border = BorderStroke(borderWidth, style.borderColorState(true).value)
    // horizontalSpacing sets both the corner radius and the side padding, so changing it alters
    // the shape as well as the spacing.
    val shape = RoundedCornerShape(KdsTheme.semantics.horizontalSpacing)
    val horizontalPadding = KdsTheme.semantics.horizontalSpacing
    val verticalPadding = KdsTheme.semantics.verticalSpacing
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = true,
        shape = shape,
        colors = componentColors,
        border = border,
        contentPadding = PaddingValues(
            start = horizontalPadding,
            top = verticalPadding,
            end = horizontalPadding,
            bottom = verticalPadding,
        ),
        content = { ButtonLambda(icon, 0, style, text)(this) }
    )
}
