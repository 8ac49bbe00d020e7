/*
 * Draws a solid placeholder block: a Canvas clipped to a rounded rectangle and filled with
 * whatever color the lambda returns at draw time.
 */
package com.selrinix.casino.ui.composables.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
@JvmName("Skeleton")
fun Skeleton(
    color: () -> Color,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 8.dp
) {
    // The color is read while drawing, so changes only trigger a redraw
    Canvas(modifier = modifier.clip(RoundedCornerShape(cornerRadius))) {
        // drawRect with no size covers the whole canvas, and the clip above trims it to the
        // rounded corners.
        drawRect(color = color())
    }
}
