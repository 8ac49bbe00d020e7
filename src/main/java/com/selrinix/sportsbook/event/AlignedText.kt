/*
 * Draws a single line of text in the caller's color and alignment, centered by default, using the
 * body regular style from KdsTheme.getSemanticsLocalB.
 */
package com.selrinix.sportsbook.event

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme

@Composable
@JvmName("showAlignedText")
fun showAlignedText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
) {
    // Since no overflow is passed, text longer than one line is clipped rather than wrapped or
    // ellipsized.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        maxLines = 1,
        style = KdsTheme.getSemanticsLocalB().body.regular,
    )
}
