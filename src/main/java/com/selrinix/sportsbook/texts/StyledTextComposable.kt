/*
 * Draws text with an outline by stacking two Text composables in a Box. The first is a stroked
 * copy of the style in `strokeColor`, and the second is the normal fill in `color`. The stroke
 * width is given in dp and converted with the current density.
 */
@file:JvmName("StyledTextComposable")

package com.selrinix.sportsbook.texts

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

@Composable
fun StyledText(
    text: String,
    strokeWidth: Float,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color: Color = KdsTheme.colorScheme.text.outline.fill,
    strokeColor: Color = KdsTheme.colorScheme.text.outline.stroke
) {
    // For example, 2 dp at density 3 gives 6 px.
    val strokeWidthPx = with(LocalDensity.current) { strokeWidth.dp.toPx() }

    // Copying keeps font, size and spacing, so both layers lay out identically and overlap
    // exactly.
    val outlineTextStyle = style.copy(
        drawStyle = Stroke(
            width = strokeWidthPx,
            miter = 10f,
            join = StrokeJoin.Round,
        )
    )

    // The outlined text is drawn first, the filled text on top of it
    Box(modifier = modifier) {
        Text(
            text = text,
            color = strokeColor,
            style = outlineTextStyle,
        )

        // Drawn last, so it covers the inner half of the stroke.
        Text(
            text = text,
            color = color,
            style = style,
        )
    }
}
