/*
 * Draws a solid placeholder shape in a given color on a Canvas. SkeletonBox sizes and clips the
 * canvas, then fills the shape's outline. Skeleton forwards every argument to it unchanged.
 */
@file:JvmName("SkeletonKt")

package com.selrinix.ui.skeleton

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.Dp

/**
 * The outline is built from the canvas's current size on each draw, so a rounded shape fills
 * whatever size the box ends up with.
 */
@Composable
@JvmName("SkeletonBox")
fun SkeletonBox(
    modifier: Modifier = Modifier,
    width: Dp? = null,
    height: Dp? = null,
    shape: Shape = RectangleShape,
    color: () -> Color,
) {
    // A null width or height adds no size modifier, leaving that side to the passed modifier. For
    // example, width = 80.dp with height = null gives an 80 dp wide box whose height comes from
    // the caller's modifier.
    Canvas(
        modifier = modifier
            .then(width?.let { Modifier.width(it) } ?: Modifier)
            .then(height?.let { Modifier.height(it) } ?: Modifier)
            .clip(shape),
    ) {
        // The color is read at draw time so it can change without recomposition
        drawOutline(
            outline = shape.createOutline(size, layoutDirection, this),
            color = color(),
        )
    }
}

/** The same placeholder as [SkeletonBox], under the name other screens call it by. */
@Composable
@JvmName("Skeleton")
fun Skeleton(
    modifier: Modifier = Modifier,
    width: Dp? = null,
    height: Dp? = null,
    shape: Shape = RectangleShape,
    color: () -> Color,
) = SkeletonBox(modifier, width, height, shape, color)
