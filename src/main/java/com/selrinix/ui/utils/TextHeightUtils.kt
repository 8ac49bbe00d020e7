package com.selrinix.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer

// Returns the measured width of the text in dp
@Composable
fun measureTextWidth(
  text: String,
      style: TextStyle,
  ): Float {
      val density = LocalDensity.current
      val textMeasurer = rememberTextMeasurer()
      // The measurement runs again only when the text, style or density changes.
      val widthPx = remember(text, style, density) { textMeasurer.measure(text, style).size.width }
      // The remember is keyed on the measured width and density, so the returned value follows them.
      return remember(widthPx, density) { with(density) { widthPx.toDp() } }.value
  }
