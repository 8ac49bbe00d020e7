/*
 * Maps the window's adaptive width size class onto DeviceScreenWidth and reduces it to a
 * compact-or-not flag that composables can branch on.
 */
package com.selrinix.casino.ui.composables.jackpots.utilities

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.window.core.layout.WindowWidthSizeClass

@Composable
fun isNotCompactWidth(): Boolean {
    val currentWindowClassWidth = calculateScreenWidth()
    val isNotCompact = (currentWindowClassWidth != DeviceScreenWidth.Compact)
    return isNotCompact
}

@Composable
fun calculateScreenWidth(): DeviceScreenWidth {
    val adaptiveInfo = currentWindowAdaptiveInfo()

    // Any class other than COMPACT or MEDIUM falls to Expanded, so isNotCompactWidth is true for
    // both Medium and Expanded widths.
    val currentWindowClassWidth = when (adaptiveInfo.windowSizeClass.windowWidthSizeClass) {
        WindowWidthSizeClass.COMPACT -> DeviceScreenWidth.Compact
        WindowWidthSizeClass.MEDIUM -> DeviceScreenWidth.Medium
        else -> DeviceScreenWidth.Expanded
    }

    return currentWindowClassWidth
}
