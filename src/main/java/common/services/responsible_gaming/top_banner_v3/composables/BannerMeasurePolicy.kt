/*
 * Measures the banner's children in a fixed order: reasons first, then a label when the user is
 * self-excluded, then an optional logo. It then picks one of three arrangements. With a label, the
 * reasons sit on top and label plus logo share a second row drawn by ThreePlaceableLayout. With
 * reasons alone, PlaceableLayout draws them. Otherwise TwoPlaceableLayout puts reasons and logo on
 * one row or stacks them. Every arrangement reports the incoming maximum width as its own width.
 */
package common.services.responsible_gaming.top_banner_v3.composables

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import common.services.responsible_gaming.top_banner_v3.models.TopBannerV3UiState
import kotlin.math.max

class BannerMeasurePolicy(
    private val horizontalSpacing: Dp,
    private val verticalSpacing: Dp,
    private val layoutConfig: TopBannerV3UiState
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val horizontalSpacingPx = horizontalSpacing.roundToPx()
        val verticalSpacingPx = verticalSpacing.roundToPx()
        val width = constraints.maxWidth
        var item = 0

        // Only maxWidth is carried over, so minimum sizes are zero and height is unbounded,
        // letting each child take its natural size.
        val looseConstraints = Constraints(maxWidth = width)
        // The first child must be the reasons; item advances past each child used, so the logo
        // sits at index 1 without a label and 2 with one.
        val reasonsPlaceable = measurables[item++].measure(looseConstraints)
        val labelPlaceable = if (layoutConfig.isSelfExcluded) {
            measurables[item++].measure(looseConstraints)
        } else null

        // getOrNull makes the logo optional, so a missing child gives null instead of an index
        // exception.
        val logoPlaceable = measurables.getOrNull(item)?.measure(looseConstraints)

        if (labelPlaceable != null) {
            // Second row height is the taller of label and logo, e.g. label 40 and logo 24 gives
            // 40, with 0 used when there is no logo.
            val secondRowHeight = max(labelPlaceable.height, logoPlaceable?.height ?: 0)
            val secondRowTop = reasonsPlaceable.height + verticalSpacingPx
            val totalHeight = secondRowTop + secondRowHeight
            return layout(
                width = width,
                height = totalHeight,
                placementBlock = ThreePlaceableLayout(
                    firstPlaceable = reasonsPlaceable,
                    secondPlaceable = labelPlaceable,
                    secondRowTop = secondRowTop,
                    secondRowHeight = secondRowHeight,
                    thirdPlaceable = logoPlaceable,
                    totalWidth = width
                )
            )
        }

        if (logoPlaceable == null) {
            return layout(
                width = width,
                height = reasonsPlaceable.height,
                placementBlock = PlaceableLayout(0, reasonsPlaceable)
            )
        }

        val targetWidth = reasonsPlaceable.width + horizontalSpacingPx + logoPlaceable.width
        // Example: reasons 200 px, spacing 8 and logo 80 need 288, so they share one line in a 300
        // px width but wrap in 280.
        val singleLine = targetWidth <= width

        val totalWidth = width
        val totalHeight = if (singleLine) {
            max(reasonsPlaceable.height, logoPlaceable.height)
        } else {
            reasonsPlaceable.height + verticalSpacingPx + logoPlaceable.height
        }
        // On one line the logo is centred vertically against the reasons, e.g. reasons 40 and logo
        // 24 give an offset of 8.
        val logoY = if (singleLine) {
            (reasonsPlaceable.height - logoPlaceable.height) / 2
        } else {
            // When wrapped, the logo starts one vertical spacing below the reasons.
            reasonsPlaceable.height + verticalSpacingPx
        }

        return layout(
            width = totalWidth,
            height = totalHeight,
            placementBlock = TwoPlaceableLayout(
                totalWidth = totalWidth,
                yOffset = logoY,
                startPlaceable = reasonsPlaceable,
                endPlaceable = logoPlaceable
            )
        )
    }
}
