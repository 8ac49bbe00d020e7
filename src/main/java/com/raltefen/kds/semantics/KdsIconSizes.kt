package com.raltefen.kds.semantics

import androidx.compose.ui.unit.Dp

/**
 * The icon sizes by name of another version (KdsTheme.iconSizes.medium), read from the icon steps of
 * the sizing scale that KdsIconSize resolves to: medium is Md (24).
 */
class KdsIconSizes(private val sizing: KdsSizing) {
    val medium: Dp get() = sizing.md
}
