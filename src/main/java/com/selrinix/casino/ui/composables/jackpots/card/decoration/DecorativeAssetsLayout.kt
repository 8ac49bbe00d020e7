package com.selrinix.casino.ui.composables.jackpots.card.decoration

import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout

/**
 * ## Placement contract
 *
 * ### Reference frame
 * The coordinate origin is the **top-left** corner of the layout:
 *   - x increases rightward; y increases downward.
 *
 * ### Anchor → edge mapping
 *   - [HAnchor.Start]  → leftX = 0
 *   - [HAnchor.End]    → leftX = parentWidth  - assetWidth
 *   - [VAnchor.Top]    → topY  = 0
 *   - [VAnchor.Bottom] → topY  = parentHeight - assetHeight
 *
 * ### Inset semantics (xInsetByParentFraction / yInsetByParentFraction)
 * An inset moves the asset AWAY from the anchored edge, towards the inside of the parent:
 *   - xInset + HAnchor.Start  → leftX increases
 *   - xInset + HAnchor.End    → leftX decreases
 *   - yInset + VAnchor.Top    → topY increases
 *   - yInset + VAnchor.Bottom → topY decreases
 *
 * ### Outset semantics (xOutsetBySelfFraction)
 * An outset moves the asset past the anchored edge by a fraction of its own width:
 *   - xOutset + HAnchor.Start → leftX decreases
 *   - xOutset + HAnchor.End   → leftX increases
 *
 * A null inset or outset places the asset flush against the anchored edge.
 */
@Composable
fun DecorativeAssets(
    assets: List<DecorativeAsset>,
    modifier: Modifier,
) {
    // The policy is rebuilt only when the list changes by equality, and an equal list reuses the
    // cached instance.
    val layoutMeasure = remember(assets) { DecorativeLayoutMeasure(assets) }
    // SubcomposeLayout lets each asset be composed during measure, so assets hidden by width are
    // never composed.
    SubcomposeLayout(modifier = modifier, measurePolicy = layoutMeasure)
}
