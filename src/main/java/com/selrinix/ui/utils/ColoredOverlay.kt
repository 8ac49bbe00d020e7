package com.selrinix.ui.utils

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Fills the element with [color] in [shape]; on an element laid over content it tints that content. */
fun Modifier.coloredOverlay(color: Color, shape: Shape): Modifier = background(color, shape)
