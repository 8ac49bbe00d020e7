package com.selrinix.casino.spotlight.presentation.composables

internal enum class SpotlightButtonVariant {
    Vertical,
    Horizontal,
}
