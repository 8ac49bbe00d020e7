/*
 * Holds the colours a button draws with: a per-state container set plus separate disabled and
 * loading values, with nullable border and spinner-track entries.
 */
package com.raltefen.kds.components.buttonComponent

import androidx.compose.ui.graphics.Color

internal data class KdsButtonColors(
    val container: ButtonStateColors,
    val containerDisabled: Color,
    val containerLoading: Color,
    val border: Color?,
    val borderDisabled: Color?,
    val borderLoading: Color?,
    val label: Color,
    val icon: Color,
    val spinner: Color,
    val spinnerTrack: Color?,
)
