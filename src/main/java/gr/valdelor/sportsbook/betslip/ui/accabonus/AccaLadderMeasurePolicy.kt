/*
 * Places a leading item and a row of percentage labels, animating between a previous and a current
 * ladder tier. computeLadderSlots gives slot positions for each tier, and every label sits at a
 * lerp between the two driven by progress, fading if it exists in only one tier. maxProgress
 * separately reveals the whole ladder by sliding and fading layers.
 */
package gr.valdelor.sportsbook.betslip.ui.accabonus

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp

class AccaLadderMeasurePolicy(
    val spacing: Dp,
    val percentages: List<String>,
    val shouldCenterContent: Boolean,
    val previousPercentages: LadderTiers,
    val currentPercentages: LadderTiers?,
    val progress: () -> Float,
    val maxProgress: () -> Float,
) : MeasurePolicy {
    /**
     * Measurables come in order: the leading item, then one per percentage, then the padding item
     * when content is centred.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val localSpacingPx = spacing.roundToPx()
        val firstPlaceable = measurables.first().measure(Constraints())

        // zip stops at the shorter list, so extra measurables are not paired with a percentage,
        // and duplicate percentage strings collapse into one key.
        val percentagePlaceables = percentages.zip(measurables.drop(1)) { percentage, measurable ->
            percentage to measurable.measure(Constraints())
        }.toMap()
        val sizePerPercentage = percentagePlaceables.mapValues { (_, placeable) -> placeable.width }
        // Centred content reserves one spacing per side; for example, a 360 px max width with 8 px
        // spacing leaves 344 px.
        val totalWidth = constraints.maxWidth - if (shouldCenterContent) localSpacingPx * 2 else 0

        val previousPositions = computeLadderSlots(previousPercentages, LinkedHashMap(sizePerPercentage), firstPlaceable.width, localSpacingPx, totalWidth)

        // With no current tier, both states share the previous slots, so no label moves.
        val currentPositions = currentPercentages
            ?.let {
                computeLadderSlots(it, LinkedHashMap(sizePerPercentage), firstPlaceable.width, localSpacingPx, totalWidth)
            } ?: previousPositions

        val progressValue = progress()
        // This is the estimated shift for a label present in only one tier, e.g. 8 px spacing + a
        // 40 px active label = 48 px. getValue requires the active percentage to be a measured
        // one.
        val widthOffset =
            currentPercentages
                ?.active
                ?.let { localSpacingPx + sizePerPercentage.getValue(it) } ?: 0

        // Progress 0 yields the current ladder end and progress 1 yields the previous one.
        val skeletonPosition = lerp(currentPositions.end, previousPositions.end, progressValue)

        // The trailing measurable is only measured when the content is centered
        val symmetricalPaddingPlaceable = if (shouldCenterContent) {
            measurables.last().measure(
                Constraints.fixedWidth((constraints.maxWidth - skeletonPosition).coerceAtLeast(0))
            )
        } else {
            null
        }

        val height = (percentagePlaceables.values + firstPlaceable).maxOf { it.height }

        val layerOffset = firstPlaceable.width + (previousPercentages.active?.let { sizePerPercentage.getValue(it) } ?: 0)
        // At maxProgress 0.5 with layerOffset 120, the layer sits 60 px left and is half
        // transparent; at 1 it is in place and opaque.
        val lambda: GraphicsLayerScope.() -> Unit = {
            val value = maxProgress()
            translationX = -(1f - value) * layerOffset
            alpha = value
        }

        return layout(constraints.maxWidth, height) {
            firstPlaceable.placeWithLayer(
                x = 0,
                y = (height - firstPlaceable.height) / 2,
                zIndex = 1f,
                layerBlock = lambda
            )

            percentagePlaceables.forEach { (percentage, placeable) ->
                val widthA = currentPositions.widthPerSlot[percentage] ?: previousPositions.widthPerSlot[percentage]?.let { it + widthOffset } ?: return@forEach
                val widthB = previousPositions.widthPerSlot[percentage] ?: (widthA - widthOffset)
                if (percentage == previousPercentages.active) {
                    placeable.placeWithLayer(lerp(widthA, widthB, progressValue), (height - placeable.height) / 2, zIndex = 0f, lambda)
                    return@forEach
                }
                // A label in both tiers stays opaque. One found only in the previous tier fades
                // out as progress falls to 0, and a new label fades in unless it is the current
                // active one.
                val alpha = if (previousPositions.widthPerSlot.contains(percentage)) {
                    if (currentPositions.widthPerSlot.contains(percentage)) 1f else progressValue
                } else if (percentage == currentPercentages?.active) 1f else 1f - progressValue
                placeable.placeWithLayer(lerp(widthA, widthB, progressValue), (height - placeable.height) / 2, zIndex = 0f) {
                    this.alpha = alpha * maxProgress()
                }
            }
            // Fills the space from the animated ladder end to the right edge.
            symmetricalPaddingPlaceable?.placeWithLayer(skeletonPosition, (height - symmetricalPaddingPlaceable.height) / 2, zIndex = 0f) {
                alpha = maxProgress()
            }
        }
    }
}
