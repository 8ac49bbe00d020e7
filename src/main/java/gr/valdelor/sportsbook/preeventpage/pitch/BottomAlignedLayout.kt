package gr.valdelor.sportsbook.preeventpage.pitch

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Layout modifier block; when topAligned is set the reported height is 0 while the content is still placed.
class BottomAlignedLayout(private val topAligned: Boolean) :
    (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Content is measured with the incoming constraints unchanged, so its width is reported as
        // measured.
        val placeable = measurable.measure(constraints)
        // With topAligned the reported height is 0, so siblings below overlap the content rather
        // than making room for it.
        return scope.layout(
            placeable.width,
            if (topAligned) 0 else placeable.height
        ) {
            placeable.placeRelative(0, 0)
        }
    }
}
