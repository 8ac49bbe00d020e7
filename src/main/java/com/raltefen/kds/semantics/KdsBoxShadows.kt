package com.raltefen.kds.semantics

/**
 * Holds the [positive] and [negative] shadow sets.
 */
data class KdsBoxShadows(
    val positive: ShadowSizes,
    val negative: ShadowSizes
)
