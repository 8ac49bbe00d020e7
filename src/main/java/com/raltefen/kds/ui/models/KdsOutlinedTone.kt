/*
 * Tones for Outlined buttons, including both absolute tones.
 */
package com.raltefen.kds.ui.models

enum class KdsOutlinedTone {
    Neutral,
    Inverted,
    AbsoluteWhite,
    AbsoluteBlack,
}
