package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/** TextColors' neutral content tones as a group (TextColors.neutral): primary, secondary, tertiary. */
data class TextNeutralColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
) {
    /** The tones by the names of other versions (text.neutral.strong, .regular, .subtle ...): strong and regular the primary tone, subtle the tertiary. */
    val strong: Color get() = primary
    val emphasis: Color get() = primary
    val regular: Color get() = primary
    val base: Color get() = primary
    val subtle: Color get() = tertiary
}
