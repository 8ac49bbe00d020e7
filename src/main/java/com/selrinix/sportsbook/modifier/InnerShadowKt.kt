/*
 * Modifier shortcut that draws an InnerShadowDrawLambda behind the content, with insetX fixed at
 * 0.dp.
 */
@file:JvmName("InnerShadowKt")

package com.selrinix.sportsbook.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The 2.dp default offsets move the erasing shape down and right, so the shadow shows along the
 * top and left edges.
 */
fun Modifier.innerShadow(
    shape: Shape,
    color: Color,
    blurRadius: Dp,
    offsetY: Dp = 2.dp,
    offsetX: Dp = 2.dp,
    insetY: Dp = 0.dp,
) = drawBehind(
    onDraw = InnerShadowDrawLambda(
        insetX = 0.dp,
        insetY = insetY,
        shape = shape,
        color = color,
        offsetX = offsetX,
        offsetY = offsetY,
        blurRadius = blurRadius,
    )
)
