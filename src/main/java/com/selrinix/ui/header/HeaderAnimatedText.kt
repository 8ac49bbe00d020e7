/*
 * Shows header text on one centered line that spans the full width, and cuts it off with an
 * ellipsis when it doesn't fit. It is an extension on AnimatedVisibilityScope, so it can only be
 * called from inside AnimatedVisibility content, and the caller supplies the color and style.
 */
package com.selrinix.ui.header

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun AnimatedVisibilityScope.HeaderAnimatedText(text: String, color: Color, textStyle: TextStyle) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = color,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle
    )
}
