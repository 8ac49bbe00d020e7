/*
 * Measures and places ConstraintLayout children by handing both passes to a Measurer2 with the
 * inline constraint set. Reading the two states inside measure makes Compose rerun measurement
 * when either changes, and RemeasureRequestLambda flips the first one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Measure policy for ConstraintLayout composables.
 */
internal class ConstraintLayoutMeasurePolicy(
  private val remeasureRequesterState: MutableState<Boolean>,
  private val measurer: Measurer2,
  private val constraintSet: ConstraintSetForInlineDsl,
  private val remeasureCounter: MutableState<Int>,
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    // A fresh map is made for each pass, and the same instance goes to performMeasure and then to
    // the placement block.
    val placeables = mutableMapOf<Measurable, Placeable>()
    remeasureRequesterState.value // Read the state so we're notified when it changes
    val size =
      measurer.performMeasure(
        constraints,
        layoutDirection,
        constraintSet,
        measurables,
        placeables,
        257, // optimization level
      )
    remeasureCounter.value // Read the state so we're notified when it changes
    // The layout takes the size that performMeasure returned, and performLayout runs later in
    // placement with the same measurables and map.
    return layout(size.width, size.height) {
      with(measurer) { this.performLayout(measurables, placeables) }
    }
  }
}
