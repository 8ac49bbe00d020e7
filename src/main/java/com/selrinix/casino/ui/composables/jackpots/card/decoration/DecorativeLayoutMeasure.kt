/*
 * Serves as the measure policy of a subcompose layout for decorative assets. It first drops assets
 * whose minimum parent width is larger than the available maximum width. It then subcomposes and
 * measures each remaining asset and turns its anchors, insets and outset into a top-left pixel
 * offset. The results go to PlacementLambda as placeable/x/y triples.
 */
package com.selrinix.casino.ui.composables.jackpots.card.decoration

import renlaFen.presentation.helpers.DispatchingLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

/**
 * Implements the measure-policy function type directly, so one remembered instance is reused until
 * the asset list changes.
 */
class DecorativeLayoutMeasure(
    private val assets: List<DecorativeAsset>
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(subcomposeMeasureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val maxWidth = constraints.maxWidth
        val maxHeight = constraints.maxHeight
        // Assets whose minimum parent width is not reached are left out
        val visibleAssets = ArrayList<DecorativeAsset>()
        for (element in assets) {
            val dimensionValue: Dp? = element.minParentWidth
            // A null threshold becomes 0, which any maxWidth meets, so such assets always stay; at
            // density 2, a threshold of 456.dp needs a maxWidth of at least 912 px.
            if (maxWidth >= (dimensionValue?.let { with(subcomposeMeasureScope) { it.roundToPx() } } ?: 0)) visibleAssets.add(
                element
            )
        }
        val placements = ArrayList<Triple<Placeable, Int, Int>>(visibleAssets.size)
        for (asset in visibleAssets) {
            // UnspecifiedSize lets the asset take the parent's constraints unchanged; any other
            // size is rounded to pixels and imposed as an exact width and height.
            val assetConstraints = if (asset.size == UnspecifiedSize.instance) constraints
            else {
                val widthPx: Int = with(subcomposeMeasureScope) { asset.size.dpSize.width.roundToPx() }
                val heightPx: Int = with(subcomposeMeasureScope) { asset.size.dpSize.height.roundToPx() }
                if (!(widthPx >= 0 && heightPx >= 0)) throw IllegalArgumentException("width and height must be >= 0".toString())
                Constraints(
                    minWidth = widthPx,
                    maxWidth = widthPx,
                    minHeight = heightPx,
                    maxHeight = heightPx
                )
            }
            // The asset id is the slot key, so ids should be unique within the list; first()
            // throws if the subcomposed content emits no layout.
            val measurable: Measurable = subcomposeMeasureScope.subcompose(asset.id) {
                DispatchingLambda(asset, 5).invoke(currentComposer, 0)
            }.first()
            val placeable = measurable.measure(assetConstraints)
            val placeableWidth: Int = placeable.width
            val placeableHeight: Int = placeable.height
            val anchorX = when (asset.hAnchor) {
                HAnchor.Start -> 0
                HAnchor.End -> maxWidth - placeableWidth
            }
            val fraction = asset.xInsetByParentFraction
            val insetX = if (fraction != null) {
                val roundToInt = (
                    fraction.fraction.coerceIn(
                        0.0f,
                        1.0f
                    ) * maxWidth
                ).roundToInt()
                // The inset is always taken from maxWidth, so a fraction of 1 on an End anchor
                // gives x = -assetWidth, which puts the asset wholly past the start edge.
                when (asset.hAnchor) {
                    HAnchor.Start -> anchorX + roundToInt
                    HAnchor.End -> anchorX - roundToInt
                }
            } else anchorX
            val outsetBySelfFraction = asset.xOutsetBySelfFraction
            // Example: maxWidth 1000, End anchor, width 112, inset 0.2, outset 0.3 gives anchorX
            // 888, then insetX 688, then x = 688 + round(33.6) = 722.
            val x = if (outsetBySelfFraction != null) {
                val selfFraction = outsetBySelfFraction.fraction
                val roundToInt: Int
                // Negative outsets count as zero, while outsets above 1 are not capped.
                if (selfFraction < 0.0f) roundToInt =
                    0 else roundToInt = (placeableWidth * selfFraction).roundToInt()
                when (asset.hAnchor) {
                    HAnchor.Start -> insetX - roundToInt
                    HAnchor.End -> insetX + roundToInt
                }
            } else insetX
            // The vertical axis uses only the anchor and the parent-fraction inset; no outset is
            // applied here.
            val anchorY = when (asset.vAnchor) {
                VAnchor.Top -> 0
                VAnchor.Bottom -> maxHeight - placeableHeight
            }
            val fraction2 = asset.yInsetByParentFraction
            val y = if (fraction2 != null) {
                val roundToInt2 = (
                    fraction2.fraction.coerceIn(
                        0.0f,
                        1.0f
                    ) * maxHeight
                ).roundToInt()
                when (asset.vAnchor) {
                    VAnchor.Top -> anchorY + roundToInt2
                    VAnchor.Bottom -> anchorY - roundToInt2
                }
            } else anchorY
            placements.add(Triple(placeable, x, y))
        }
        // The layout's own size is always the full maximum constraints.
        return subcomposeMeasureScope.layout(width = maxWidth, height = maxHeight) {
            PlacementLambda(placements = placements).invoke(this)
        }
    }
}
