/*
 * Places the two placeables of an AmountChoice one after the other, with the amount first unless
 * reversed puts the currency first. The leading one gets offset, and the following one gets offset
 * plus the leading placeable's a plus spacePx. currencyPlaceable always takes trailingOffset and
 * amountPlaceable always takes gap, whichever comes first.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels

import androidx.compose.ui.layout.Placeable
import kotlin.Unit

internal class LevelPlacementBlock(
    private val reversed: Boolean,
    private val item: AmountChoice,
    private val offset: Int,
    private val trailingOffset: Int,
    private val gap: Int,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        val spacePx = item.spacePx
        val amountPlaceable = item.amountPlaceable
        val currencyPlaceable = item.currencyPlaceable
        if (reversed) {
            Placeable.PlacementScope.y(scope, currencyPlaceable, offset, trailingOffset)
            // For example, offset 50, currencyPlaceable.a 40 and spacePx 8 give the amount 98.
            Placeable.PlacementScope.y(
                scope,
                amountPlaceable,
                offset + currencyPlaceable.a + spacePx,
                gap,
            )
        } else {
            Placeable.PlacementScope.y(scope, amountPlaceable, offset, gap)
            Placeable.PlacementScope.y(
                scope,
                currencyPlaceable,
                offset + amountPlaceable.a + spacePx,
                trailingOffset,
            )
        }
    }
}
