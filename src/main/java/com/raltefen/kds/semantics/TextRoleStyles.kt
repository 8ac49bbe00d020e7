package com.raltefen.kds.semantics

import androidx.compose.ui.text.TextStyle

/**
 * A text group read by role, as another version's callers read it (typography.body, .label, .title,
 * .caption): regular, medium and bold are the three weights of one of this theme's size groups,
 * strong and emphasized its bold, small and large the regular style of the next smaller and larger
 * size group.
 */
class TextRoleStyles(
    val regular: TextStyle,
    val medium: TextStyle,
    val bold: TextStyle,
    val small: TextStyle,
    val large: TextStyle,
) {
    val strong: TextStyle get() = bold
    val emphasized: TextStyle get() = bold
    val emphasis: TextStyle get() = bold
}
