/*
 * Shows a UiText as a colored badge. The box is clipped to the shape before its background is
 * painted, so the color follows the rounded corners. Padding comes after the background, so it
 * lies inside the colored area. Style, padding and corner radius default to values from KdsTheme,
 * and the text is centered within the padded box.
 */
package com.selrinix.ui.label

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText

/**
 * Only text, backgroundColor and textColor lack defaults.
 */
@Composable
fun LabelText(
    text: UiText,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    textColor: Color,
    textStyle: TextStyle = KdsTheme.getSemanticsLocalB().typography.label,
    contentPadding: PaddingValues = PaddingValues(
        vertical = KdsTheme.getSemanticsLocal().labelVertical,
        horizontal = KdsTheme.getSemanticsLocal().labelHorizontal
    ),
    shape: Shape = RoundedCornerShape(KdsTheme.getComponentSemantics().labelCornerRadius),
) {
    Box(
        modifier = modifier
            .clip(shape)
            .background(color = backgroundColor)
            .padding(contentPadding)
    ) {
        Text(
            text = text.resolveComposable(),
            modifier = Modifier.align(Alignment.Center),
            style = textStyle,
            color = textColor
        )
    }
}
