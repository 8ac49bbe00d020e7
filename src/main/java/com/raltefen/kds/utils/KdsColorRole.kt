package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * A colour role of other versions of the theme, which their callers read either as one colour
 * (.color, .value, .base, .default, .main, .regular, .primary) or by tone (.secondary, .tertiary,
 * .subtle, .strong). Each value is one of this theme's tokens, given by the group that builds it; a
 * tone the group doesn't give is its main colour.
 */
class KdsColorRole(
    @get:JvmName("getColor") val color: Color,
    @get:JvmName("getSecondary") val secondary: Color = color,
    @get:JvmName("getTertiary") val tertiary: Color = secondary,
    @get:JvmName("getSubtle") val subtle: Color = tertiary,
    @get:JvmName("getStrong") val strong: Color = color,
) {
    @get:JvmName("getValue") val value: Color get() = color
    @get:JvmName("getBase") val base: Color get() = color
    @get:JvmName("getDefault") val default: Color get() = color
    @get:JvmName("getMain") val main: Color get() = color
    @get:JvmName("getRegular") val regular: Color get() = color
    @get:JvmName("getPrimary") val primary: Color get() = color
    @get:JvmName("getMuted") val muted: Color get() = subtle
    @get:JvmName("getDeep") val deep: Color get() = strong
}

/** Roles by tone (background.neutral.primary.base ...): one KdsColorRole per tone. */
class KdsToneRoles(val primary: KdsColorRole, val secondary: KdsColorRole, val tertiary: KdsColorRole)
