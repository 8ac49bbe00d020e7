package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/** TextColors' neutral content tones as a group (TextColors.neutral): primary, secondary, tertiary. */
data class TextNeutralColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
)
