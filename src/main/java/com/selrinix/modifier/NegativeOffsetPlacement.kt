/*
 * Places the placeable offset pixels above the top edge, at x 0 relative to the layout direction.
 */
package com.selrinix.modifier

import androidx.compose.ui.layout.Placeable

class NegativeOffsetPlacement(val offset: Int, val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, -offset) }
    }
}
