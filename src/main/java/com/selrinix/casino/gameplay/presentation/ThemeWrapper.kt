/*
 * Wraps the given content in KdsTheme using the Retro theme, a button config built from 0, and the
 * theme background applied behind it.
 */
package com.selrinix.casino.gameplay.presentation

import androidx.compose.runtime.Composable

import com.raltefen.kds.KdsAvailableThemes
import com.raltefen.kds.KdsConfig.KdsButtonConfig
import com.raltefen.kds.KdsTheme

@Composable
fun WithRetroTheme(content: @Composable () -> Unit) {
    KdsTheme(
        KdsButtonConfig(0),
        applyBackground = true,
        availableThemes = KdsAvailableThemes.Retro,
        content = content
    )
}
