package com.selrinix.casino.ui.composables.jackpots.card.decoration

import androidx.compose.ui.unit.Dp

/**
 * Declarative descriptor for a single decorative asset.
 *
 * ## Placement reference frame
 * The coordinate origin is the **top-left** of the parent layout.
 * [hAnchor] and [vAnchor] select which edge of the parent the asset is aligned to:
 *
 * | hAnchor | leftX reference                 |
 * |---------|---------------------------------|
 * | Start   | x = 0                           |
 * | End     | x = parentWidth - assetWidth    |
 *
 * | vAnchor | topY reference                  |
 * |---------|---------------------------------|
 * | Top     | y = 0                           |
 * | Bottom  | y = parentHeight - assetHeight  |
 *
 * ## Offset semantics
 * - [xInsetByParentFraction] (clamped to 0..1) × parent width moves the asset inward, away from the anchored edge
 * - [xOutsetBySelfFraction] (negative values count as 0) × asset width moves the asset outward, past the anchored edge
 * - [yInsetByParentFraction] (clamped to 0..1) × parent height moves the asset inward, away from the anchored edge
 * - null means the asset stays flush with the anchored edge
 */
data class DecorativeAsset(
    val id: String,
    val url: String,
    val hAnchor: HAnchor,
    val vAnchor: VAnchor,
    val size: FixedSize,
    /** X inset as a fraction of the parent WIDTH, moving the asset away from the anchored horizontal edge. */
    val xInsetByParentFraction: InsetByParentFraction? = null,
    val xInsetByDp: Dp? = null,
    /** X outset as a fraction of the asset's own WIDTH, moving the asset past the anchored horizontal edge. */
    val xOutsetBySelfFraction: OutsetBySelfFraction? = null,
    val xOutsetByDp: Dp? = null,
    /** Y inset as a fraction of the parent HEIGHT, moving the asset away from the anchored vertical edge. */
    val yInsetByParentFraction: InsetByParentFraction?,
    val yInsetByDp: Dp? = null,
    val yOutsetBySelfFraction: OutsetBySelfFraction? = null,
    val yOutsetByDp: Dp? = null,
    /** The asset is only shown when the parent's maximum width is at least this value. */
    val minParentWidth: Dp?,
    val alpha: Float = 1f
)
