/*
 * Each of the three modifiers pairs a graphicsLayer block with a drawWithContent block. Of the
 * draw steps, only threeStopGradient's is shown: it passes its arguments to ThreeStopGradientDraw
 * in the order firstAlpha, midStop, lastAlpha.
 */
package com.selrinix.modifier

import renlaFen.presentation.StateMapper
import renlaFen.presentation.SwitchFunctionB
import androidx.compose.animation.core.d2
import androidx.compose.animation.core.h2
import androidx.compose.animation.core.j1
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer

fun Modifier.shimmerLoop(): Modifier = this.graphicsLayer(h2(11)).drawWithContent(StateMapper(13))

fun Modifier.threeStopGradient(midStop: Float, firstAlpha: Float, lastAlpha: Float): Modifier =
    this.graphicsLayer(SwitchFunctionB(13)).drawWithContent(ThreeStopGradientDraw(firstAlpha, midStop, lastAlpha))

fun Modifier.shimmer(): Modifier = this.graphicsLayer(j1(20)).drawWithContent(d2(22))
