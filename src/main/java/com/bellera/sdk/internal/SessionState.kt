package com.bellera.sdk.internal

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.unit.DpSize

/**
 * The window the session's screens are shown in: its size in dp and its size class, from which
 * the theme picks the typography of the shorter side.
 */
data class SessionState(
    val windowSize: DpSize,
    val windowSizeClass: WindowSizeClass
)
