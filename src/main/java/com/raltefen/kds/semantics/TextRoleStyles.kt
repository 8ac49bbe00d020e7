package com.raltefen.kds.semantics

import androidx.compose.ui.text.TextStyle

/**
 * A text group read by role, as another version's callers read it (typography.body, .label, .title,
 * .caption): regular, medium and bold are the three weights of one of this theme's size groups,
 * strong and emphasized its bold, style its regular, small and large the regular style of the next smaller and larger
 * size group.
 */
class TextRoleStyles(
    @JvmField val regular: TextStyle,
    @JvmField val medium: TextStyle,
    @JvmField val bold: TextStyle,
    @JvmField val small: TextStyle,
    @JvmField val large: TextStyle,
) {
    @JvmField val strong: TextStyle = bold
    @JvmField val emphasized: TextStyle = bold
    @JvmField val emphasis: TextStyle = bold
    @JvmField val style: TextStyle = regular
}
