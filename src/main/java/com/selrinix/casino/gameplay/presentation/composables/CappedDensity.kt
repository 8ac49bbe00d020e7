/*
 * Sp-based sizes follow the system font scale up to 1.3x and no further, while dp sizes keep the
 * current density.
 */
package com.selrinix.casino.gameplay.presentation.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * Provides a [LocalDensity] with font scale capped at 1.3.
 */
@Composable
internal fun ProvideCappedDensity(content: @Composable () -> Unit) {
    val current = LocalDensity.current
    // Only the font scale is clamped, so a scale such as 1.15 passes through unchanged.
    val cappedDensity = Density(
        density = current.density,
        fontScale = current.fontScale.coerceAtMost(1.3f),
    )
    CompositionLocalProvider(LocalDensity provides cappedDensity, content = content)
}
