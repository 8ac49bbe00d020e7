package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * The state colours of another version of the theme (colorScheme.state), read from this theme's
 * backgrounds: disabled is the disabled fill, neutral the soft gray (muted: its pressed tone), inverse
 * the inverted background, critical the red bold (deep: red strong).
 */
class StateColors(private val bg: BackgroundColors) {
    val disabled: Color get() = bg.disabled
    val neutral: KdsColorRole get() = KdsColorRole(Color(bg.gray.soft.defaultColor.toULong()), subtle = Color(bg.gray.soft.active.toULong()))
    val inverse: KdsColorRole get() = KdsColorRole(bg.inverted)
    val critical: KdsColorRole get() = bg.critical
}
