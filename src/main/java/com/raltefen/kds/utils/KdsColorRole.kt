package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * A colour role of other versions of the theme, which their callers read either as one colour
 * (.color, .value, .base, .default, .main, .regular, .primary) or by tone (.secondary, .tertiary,
 * .subtle, .strong). Each value is one of this theme's tokens, given by the group that builds it; a
 * tone the group doesn't give is its main colour.
 */
class KdsColorRole(
    val color: Color,
    val secondary: Color = color,
    val tertiary: Color = secondary,
    val subtle: Color = tertiary,
    val strong: Color = color,
) {
    val value: Color get() = color
    val base: Color get() = color
    val default: Color get() = color
    val main: Color get() = color
    val regular: Color get() = color
    val primary: Color get() = color
    val muted: Color get() = subtle
    val deep: Color get() = strong
}

/** Roles by tone (background.neutral.primary.base ...): one KdsColorRole per tone. */
class KdsToneRoles(val primary: KdsColorRole, val secondary: KdsColorRole, val tertiary: KdsColorRole)
