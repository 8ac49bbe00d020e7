@file:JvmName("TextStyleExtensions")

package com.selrinix.ui.extensions

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

// Centres text within its line height without trimming.
val defaultTextIndent = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None,
)

@Deprecated("Deprecated.")
fun TextStyle.withDefaultTextIndent(): TextStyle {
    // Only lineHeightStyle changes; the other fields of this style are copied unchanged.
    return copy(lineHeightStyle = defaultTextIndent)
}

// Drops the extra font padding around the text.
fun TextStyle.withoutFontPadding(): TextStyle {
    return copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
}
