/*
 * Positions each tooltip placeable using its start offset, moved left by the placeable's own width
 * when reversed. The x is then clamped so the placeable stays inside the constraint width, and the
 * top goes below the anchor's bottom edge plus the vertical offset times density.
 */
package com.selrinix.ui.onboarding

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

class OnboardingPlaceablesLayout(
    private val placeables: List<Placeable>,
    private val reversed: Boolean,
    private val startOffset: Float,
    private val constraints: Constraints,
    private val anchorBounds: Rect,
    private val verticalOffset: Float
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        placeables.forEach { tooltipPlaceable ->
            val widthToAdd = if (reversed) -tooltipPlaceable.width.toFloat() else 0f
            val xLeftTarget = (startOffset + widthToAdd).roundToInt()
            // The floor of 0 keeps coerceIn valid when a placeable is wider than maxWidth.
            // Example: maxWidth 300, width 120, startOffset 250 gives x 130 when reversed, and 250
            // clamped to 180 otherwise.
            val maxX = (constraints.maxWidth - tooltipPlaceable.width).coerceAtLeast(0)
            val xToUse = xLeftTarget.coerceIn(0, maxX)
            val yTopTarget = (anchorBounds.bottom + verticalOffset * scope.density).roundToInt()
            
            with(scope) { tooltipPlaceable.place(
                xToUse,
                yTopTarget,
                0f
            ) }
        }
    }
}
