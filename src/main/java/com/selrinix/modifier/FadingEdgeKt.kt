/*
 * Builds single-side fading edges by handing FadeEdgesModifier, as a composed factory, one
 * FadeSide, the colour, the animate flag, an optional Dp animation spec and a width converted from
 * a plain Float to dp. The two functions differ only in the side they pass.
 */
package com.selrinix.modifier

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.NoInspectorInfo

/**
 * The default fade width is read as dp units, so 40 becomes 40.dp.
 */
val defaultFadeLength = 40f

/**
 * Applies a fading edge on the left side of the content.
 */
fun Modifier.leftFadingEdge(
    color: Color,
    animate: Boolean,
    fadeWidth: Float = defaultFadeLength,
    widthSpec: AnimationSpec<Dp>? = null
): Modifier = composed(
    NoInspectorInfo,
    FadeEdgesModifier(
        widthSpec = widthSpec,
        sides = arrayOf(FadeSide.LEFT),
        animate = animate,
        fadeWidth = fadeWidth.dp,
        color = color
    )
)

/**
 * Applies a fading edge on the right side of the content.
 */
fun Modifier.rightFadingEdge(
    color: Color,
    animate: Boolean,
    fadeWidth: Float = defaultFadeLength,
    widthSpec: AnimationSpec<Dp>? = null
): Modifier = composed(
    NoInspectorInfo,
    FadeEdgesModifier(
        widthSpec = widthSpec,
        sides = arrayOf(FadeSide.RIGHT),
        animate = animate,
        fadeWidth = fadeWidth.dp,
        color = color
    )
)
