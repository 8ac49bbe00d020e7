package com.selrinix.casino.ui.composables.jackpots.card.decoration

/**
 * Horizontal anchor: controls which edge of the parent the asset is attached to.
 *
 * - [Start]  → leftX = 0                         (an inset by parent fraction moves the asset right, an outset by self fraction moves it left)
 * - [End]    → leftX = parentWidth - assetWidth  (an inset by parent fraction moves the asset left, an outset by self fraction moves it right)
 */
enum class HAnchor {
    /**
     * Start maps to x = 0; placeRelative mirrors x in right-to-left layouts, so Start follows
     * layout direction.
     */
    Start,
    End
}
