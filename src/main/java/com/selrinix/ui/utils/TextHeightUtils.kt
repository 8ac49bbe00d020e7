package com.selrinix.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer

// Returns the measured width of the text in dp
@Composable
fun measureTextHeight(
  text: String,
      style: TextStyle,
  ): Float {
      val density = LocalDensity.current
      val textMeasurer = rememberTextMeasurer()
      // The measurement runs on every recomposition, although only its first result is kept.
      val widthPx = textMeasurer.measure(text, style).size.width
      // The remember has no keys, so later changes to the text or style do not change the returned
      // value.
      return remember { with(density) { widthPx.toDp() } }.value
  }
