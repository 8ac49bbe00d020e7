package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/** TextColors' neutral content tones as a group (TextColors.neutral): primary, secondary, tertiary, and the inverted gray for text on inverted backgrounds (text.neutral.inverse). */
data class TextNeutralColors(
    @get:JvmName("getPrimary") val primary: Color,
    @get:JvmName("getSecondary") val secondary: Color,
    @get:JvmName("getTertiary") val tertiary: Color,
    @get:JvmName("getInverse") val inverse: Color,
) {
    /** The tones by the names of other versions (text.neutral.strong, .regular, .value, .subtle ...): strong, regular and value the primary tone, subtle the tertiary. */
    @get:JvmName("getStrong") val strong: Color get() = primary
    @get:JvmName("getEmphasis") val emphasis: Color get() = primary
    @get:JvmName("getRegular") val regular: Color get() = primary
    @get:JvmName("getBase") val base: Color get() = primary
    @get:JvmName("getValue") val value: Color get() = primary
    @get:JvmName("getSubtle") val subtle: Color get() = tertiary
}
