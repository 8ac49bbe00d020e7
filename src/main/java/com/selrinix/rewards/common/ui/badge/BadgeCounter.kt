/*
 * Draws text on a single line, centered in a circle filled with backgroundColor, with the diameter
 * and text style resolved from size and the text in the theme's badge color.
 */
@file:JvmName("BadgeCounter")

package com.selrinix.rewards.common.ui.badge

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme

@Composable
fun drawBadge(
    text: String,
    size: BadgeSize,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
) {
    val sizeModel = size.toStyle(currentComposer)
    // The caller's modifier comes first, and size precedes background so the circle fills exactly
    // the resolved container.
    val composedModifier = modifier.size(sizeModel.containerSize).background(backgroundColor, CircleShape)

    Box(modifier = composedModifier, contentAlignment = Alignment.Center) {
        // One line with an ellipsis keeps long text from wrapping out of the circle.
        Text(
            text = text,
            color = KdsTheme.colorScheme.text.badge,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = sizeModel.textStyle,
        )
    }
}
