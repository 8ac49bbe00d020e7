/*
 * Places each measured asset at its precomputed offset during the placement pass, in list order.
 */
package com.selrinix.casino.ui.composables.jackpots.card.decoration

import androidx.compose.ui.layout.Placeable

class PlacementLambda(
    private val placements: ArrayList<Triple<Placeable, Int, Int>>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layoutScope: Placeable.PlacementScope) {
        for (entry in placements) with(layoutScope) {
            // placeRelative mirrors x in right-to-left layouts, so Start and End follow the layout
            // direction.
            entry.first.placeRelative(
                entry.second,
                entry.third
            )
        }
    }
}
