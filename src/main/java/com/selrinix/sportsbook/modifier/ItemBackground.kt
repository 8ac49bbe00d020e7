/*
 * Modifier extensions that paint a list item's background and outline according to the item's
 * place in a group. The top item rounds its top corners, the bottom item rounds its bottom
 * corners, a middle item stays square, and a lone item is rounded on all four corners. Each one
 * fills the background in its shape and then adds the outline through a draw lambda or a border.
 * The clip is applied last, so it cuts the item's content while the outline drawn by the lambda
 * stays outside that clip.
 */
package com.selrinix.sportsbook.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp

fun Modifier.firstItemBackground(
    backgroundColor: Color,
    radius: Dp,
    borderColor: Color,
    strokeWidth: Dp
): Modifier {
    // The bottom corners keep a zero radius, so the item's lower edge meets the next item
    // squarely.
    val shape: RoundedCornerShape = RoundedCornerShape(
        topStart = radius,
        topEnd = radius
    )
    return background(
        color = backgroundColor,
        shape = shape
    ).drawWithContent(TopCornerBorderDrawer(radius, strokeWidth, borderColor))
        .clip(shape = shape)
}

fun Modifier.lastItemBackground(
    backgroundColor: Color,
    radius: Dp,
    borderColor: Color,
    strokeWidth: Dp
): Modifier {
    val shape: RoundedCornerShape = RoundedCornerShape(
        bottomEnd = radius,
        bottomStart = radius
    )
    // This shape rounds only the bottom corners, so the top edge joins the item above it squarely.
    return background(
        color = backgroundColor,
        shape = shape
    ).drawWithContent(
        RoundedRectStrokeDrawLambda(
            radius = radius,
            strokeWidth = strokeWidth,
            color = borderColor
        )
    ).clip(shape = shape)
}

fun Modifier.middleItemBackground(
    backgroundColor: Color,
    borderColor: Color,
    progress: Float
): Modifier {
    // A middle item uses a rectangle and applies no clip, so its content is not cut to any shape.
    return background(
        color = backgroundColor,
        shape = RectangleShape
    ).drawWithContent(
        BorderOrCheckDrawLambda(
            mode = 0,
            progress = progress,
            color = borderColor
        )
    )
}

fun Modifier.fullItemBackground(
    backgroundColor: Color,
    radius: Dp,
    strokeWidth: Dp,
    borderColor: Color
): Modifier {
    // Passing one radius rounds all four corners, and the standard border modifier draws the full
    // outline.
    val shape: RoundedCornerShape = RoundedCornerShape(radius)
    return background(
        color = backgroundColor,
        shape = shape
    )
        .border(
            width = strokeWidth,
            color = borderColor,
            shape = shape
        ).clip(shape = shape)
}
