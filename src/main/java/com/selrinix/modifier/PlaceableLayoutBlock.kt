/*
 * Places the given placeable at the pixel offset (x, y), with x mirrored for right-to-left layouts
 * through placeRelative.
 */
package com.selrinix.modifier

import androidx.compose.ui.layout.Placeable

class PlaceableLayoutBlock(
    val x: Int,
    val y: Int,
    val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(x, y) }
    }
}
