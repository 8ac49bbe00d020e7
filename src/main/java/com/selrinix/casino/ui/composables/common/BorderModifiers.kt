package com.selrinix.casino.ui.composables.common

import androidx.compose.foundation.border
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Makes the content scrollable with a remembered scroll state
@Composable
fun Modifier.applyThemeBorder(): Modifier {
    return this.verticalScroll(rememberScrollState())
}

/**
 * Draws a border with the specified width, brush and corner radius, then pads the content
 * by the border width and clips it to the inner radius.
 */
fun Modifier.insideBorder(
    borderWidth: Dp,
    brush: Brush,
    radius: Dp,
): Modifier {
    val shape = RoundedCornerShape(radius)
    // Clamped at zero, e.g. radius 4dp with border 6dp clips square instead of using a negative
    // radius.
    val innerRadius = if (radius - borderWidth < 0.dp) 0.dp else radius - borderWidth

    // Order matters: the border is drawn at full size, padding shrinks the content inside it, and
    // the clip then applies to the padded content only.
    return this
        .border(borderWidth, brush, shape)
        .padding(borderWidth)
        .clip(shape = RoundedCornerShape(innerRadius))
}
