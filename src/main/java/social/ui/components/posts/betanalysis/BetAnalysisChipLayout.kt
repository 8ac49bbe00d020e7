/*
 * Lays out one chip row: a label at the start and, when views text is present, a views counter
 * pinned to the end edge. On each measure pass, both children are subcomposed and their max
 * intrinsic widths are compared with the available width. If they fit, each is measured at its
 * natural size. Otherwise, each gets a fixed share of the width left after the spacing.
 */
package social.ui.components.posts.betanalysis

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

class BetAnalysisChipLayout(
    private val viewsText: String?,
    private val spacingPx: Int,
    private val isHighlighted:Boolean
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult =
        with(scope) {
            // The row always reports the full max width, so the counter placed at w - width sits
            // on the far edge.
            val w = constraints.maxWidth
            val labelP = subcompose(BetAnalysisChipSlot.Label) {
                BetAnalysisLabel()
            }.first()

            val viewsP = viewsText?.let { txt ->
                subcompose(BetAnalysisChipSlot.Views) {
                    BetAnalysisViewsCounter(views = txt, isTrending = isHighlighted)
                }.first()
            }

            val labelW = labelP.maxIntrinsicWidth(Int.MAX_VALUE)
            val viewsW = viewsP?.maxIntrinsicWidth(Int.MAX_VALUE) ?: 0

            // When label and views counter don't fit side by side, split the width 70/30
            val needWrap = viewsP != null && labelW + spacingPx + viewsW > w

            val labelMeasured: Placeable
            val viewsMeasured: Placeable?

            if (!needWrap) {
                labelMeasured = labelP.measure(Constraints(maxWidth = Constraints.Infinity))
                viewsMeasured = viewsP?.measure(Constraints(maxWidth = Constraints.Infinity))
            } else {
                labelMeasured =
                    labelP.measure(Constraints(maxWidth = ((w - spacingPx) * 0.7f).toInt()))
                viewsMeasured = viewsP?.measure(Constraints(maxWidth = ((w - spacingPx) * 0.3f).toInt()))
            }

            val totalH = maxOf(labelMeasured.height, viewsMeasured?.height ?: 0)

            layout(w, totalH) {
                labelMeasured.placeRelative(0, 0)
                viewsMeasured?.let { vm ->
                    val x = w - vm.width
                    // Only the counter is centred vertically against the taller child; the label
                    // stays at the top.
                    val y = (totalH - vm.height) / 2
                    vm.placeRelative(x, y)
                }
            }
        }
}
