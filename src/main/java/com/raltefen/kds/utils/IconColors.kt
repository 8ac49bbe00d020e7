package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * The icon colours of another version of the theme (colorScheme.icon), read from this theme's text
 * and foreground tokens: icons take the neutral content tones of text (primary, secondary,
 * tertiary), the brand text colour and its highlight for accent and brand icons, the disabled
 * foreground, the feedback foregrounds for error, warning, success and info icons, and the text
 * colour on the critical background for icons on it (onCritical).
 */
class IconColors(private val text: TextColors, private val foreground: ForegroundColors) {
    val neutral: KdsColorRole get() = KdsColorRole(text.primaryNeutral, text.secondaryNeutral, text.tertiaryNeutral)
    val standard: KdsColorRole get() = neutral
    val primary: KdsColorRole get() = KdsColorRole(text.primaryNeutral)
    val secondary: KdsColorRole get() = KdsColorRole(text.secondaryNeutral)
    val tertiary: Color get() = text.tertiaryNeutral
    val disabled: Color get() = foreground.disabled
    val inverse: KdsColorRole get() = KdsColorRole(text.gray.inverted)
    val accent: KdsColorRole get() = KdsColorRole(text.primary, text.highlight)
    val brand: KdsColorRole get() = accent
    val error: KdsColorRole get() = KdsColorRole(foreground.feedback.error)
    val warning: KdsColorRole get() = KdsColorRole(foreground.feedback.warning)
    val success: KdsColorRole get() = KdsColorRole(foreground.feedback.success)
    val info: KdsColorRole get() = KdsColorRole(foreground.feedback.info)
    val onCritical: KdsColorRole get() = KdsColorRole(text.onCritical)

    /** Action icons of another version (icon.action.base, .secondary): the action text colour, text.action (the link colour; secondary its hovered tone). */
    val action: KdsColorRole get() = text.action
}
