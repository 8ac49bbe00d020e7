package gr.valdelor.sportsbook.ui.composables

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links two anchors of the constrained item to the matching anchors of its parent, using the given
 * margin.
 */
internal class CenterConstraintBlock(private val offset: Dp) : (ConstrainScope) -> Unit {

  override operator fun invoke(scope: ConstrainScope) {
    // Only two anchors are linked, so the item stays free along the remaining ones.
    scope.bottom.linkTo(scope.parent.bottom, offset)
    scope.start.linkTo(scope.parent.start, offset)
  }
}
