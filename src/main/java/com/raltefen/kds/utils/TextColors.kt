package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * The text colour group of a theme (ThemeTokens.getText). Its 18 single colours come first:
 * primary, the three neutral content tones (the registries pass content 1, 3, 2), one colour per hue
 * from purple to red, disabled and highlight; then the gray, absolute and link groups. The names
 * follow the text colour attributes of the view themes (textPrimary, textPrimaryNeutral, textPurple,
 * ..., textDisabled, textHighlight).
 */
data class TextColors(
    @get:JvmName("getPrimary") val primary: Color,
    val primaryNeutral: Color,
    val secondaryNeutral: Color,
    val tertiaryNeutral: Color,
    val purple: Color,
    val violet: Color,
    val lime: Color,
    val cyan: Color,
    val sky: Color,
    val denim: Color,
    val teal: Color,
    val yellow: Color,
    val amber: Color,
    val green: Color,
    val brown: Color,
    val red: Color,
    @get:JvmName("getDisabled") val disabled: Color,
    @get:JvmName("getHighlight") val highlight: Color,
    val gray: TextGrayColors,
    val absolute: TextAbsolute,
    val link: TextLinkColors,
) {
    /** The three neutral content tones under the group name most callers read (text.neutral.primary ...). */
    @JvmField val neutral: TextNeutralColors = TextNeutralColors(primaryNeutral, secondaryNeutral, tertiaryNeutral, gray.inverted)

    /** The same tones under the name of their brand tokens (BrandColors.content1/3/2): text.content.primary ... */
    @JvmField val content: TextNeutralColors = neutral

    /** The same tones under the group names of other versions (text.standard.primary, text.base.secondary, text.onSurface.primary ...). */
    @JvmField val standard: TextNeutralColors = neutral
    @JvmField val base: TextNeutralColors = neutral
    @JvmField val onSurface: TextNeutralColors = neutral

    /**
     * Text roles of other versions, read as one colour or by tone (text.secondary.color,
     * text.body.primary, text.accent.primary ...): the neutral content tones for body, title,
     * heading, secondary and subtle text, the brand text colour and its highlight for accent text,
     * the link colour for action text, the inverted gray for inverse text, red for errors (error, critical).
     */
    @JvmField val secondary: KdsColorRole = KdsColorRole(secondaryNeutral, tertiaryNeutral)
    @JvmField val subtle: KdsColorRole = KdsColorRole(tertiaryNeutral)
    @JvmField val body: KdsColorRole = KdsColorRole(primaryNeutral, secondaryNeutral, tertiaryNeutral)
    @JvmField val title: KdsColorRole = KdsColorRole(primaryNeutral, secondaryNeutral)
    @JvmField val heading: KdsColorRole = title
    @JvmField val accent: KdsColorRole = KdsColorRole(primary, highlight)
    @JvmField val action: KdsColorRole = KdsColorRole(link.defaultColor, link.hoveredColor)
    @JvmField val inverse: KdsColorRole = KdsColorRole(gray.inverted)
    /** Another version's main text colour (text.main): the first neutral content tone, as text.neutral.primary. */
    val main: Color get() = primaryNeutral
    @get:JvmName("getError") val error: Color get() = red
    val critical: Color get() = red

    /** The absolute text colours under another version's name (text.fixed.primary): the same in every theme. */
    val fixed: TextAbsolute get() = absolute

    /** Text on the critical background (text.onCritical): the absolute white, which stays the same in every theme. */
    val onCritical: Color get() = absolute.white

    companion object {
        /** For the Java registries, which hold the values packed and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(primary: Long, primaryNeutral: Long, secondaryNeutral: Long, tertiaryNeutral: Long, purple: Long, violet: Long, lime: Long, cyan: Long, sky: Long, denim: Long, teal: Long, yellow: Long, amber: Long, green: Long, brown: Long, red: Long, disabled: Long, highlight: Long, gray: TextGrayColors, absolute: TextAbsolute, link: TextLinkColors) = TextColors(Color(primary.toULong()), Color(primaryNeutral.toULong()), Color(secondaryNeutral.toULong()), Color(tertiaryNeutral.toULong()), Color(purple.toULong()), Color(violet.toULong()), Color(lime.toULong()), Color(cyan.toULong()), Color(sky.toULong()), Color(denim.toULong()), Color(teal.toULong()), Color(yellow.toULong()), Color(amber.toULong()), Color(green.toULong()), Color(brown.toULong()), Color(red.toULong()), Color(disabled.toULong()), Color(highlight.toULong()), gray, absolute, link)
    }
}
