/*
 * Composable helpers that turn resource ids and hex strings into Compose colors, painters and
 * text. They treat id 0 or a blank hex as absent and return an empty value instead of looking
 * anything up.
 */
@file:JvmName("ComposeResources")

package com.selrinix.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.selrinix.utils.primitives.isBlankOrEmpty

@Composable
@ReadOnlyComposable
fun Int.getColor(): Color = when {
  // Resource id 0 means no color and gives Color.Unspecified rather than a failed resource lookup.
  this == 0 -> Color.Unspecified
  else -> colorResource(this)
}

@Composable
@ReadOnlyComposable
fun colorFromHex(hex: String, defaultColor: Color? = null): Color {
  val inspectionMode = LocalInspectionMode.current
  // In a preview, a given defaultColor wins before the hex is even checked; outside previews
  // defaultColor is ignored.
  return if (inspectionMode && defaultColor != null) {
    defaultColor
  } else if (hex.isBlankOrEmpty()) {
    Color.Unspecified
  } else {
    try {
      Color(android.graphics.Color.parseColor(hex))
    } catch (e: Exception) {
      // An unparseable hex gives Color.Transparent, while a blank one gives Color.Unspecified.
      Color.Transparent
    }
  }
}

@Composable
fun Int.getPainter(): Painter = when {
  // For id 0 a transparent ColorPainter stands in for the drawable, so nothing is drawn.
  this == 0 -> ColorPainter(Color.Transparent)
  else -> painterResource(this)
}

@Composable
@ReadOnlyComposable
fun Int.stringResource(): String = when {
  // For id 0 the result is an empty string.
  this == 0 -> ""
  else -> stringResource(this)
}
