package com.selrinix.casino.ui.composables.jackpots.card.decoration

/**
 * Vertical anchor: controls which edge of the parent the asset is attached to.
 *
 * - [Top]    → topY = 0                           (an inset by parent fraction moves the asset down)
 * - [Bottom] → topY = parentHeight - assetHeight  (an inset by parent fraction moves the asset up)
 */
enum class VAnchor {
    Top,
    /**
     * Bottom aligns to the parent's max height, not to measured content height.
     */
    Bottom
}
