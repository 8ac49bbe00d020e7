package gr.valdelor.sportsbook.ui.composables

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links three anchors of the constrained item to the matching anchors of its parent, using the given
 * margin.
 */
internal class FillConstraintBlock(private val offset: Dp) : (ConstrainScope) -> Unit {

  override operator fun invoke(scope: ConstrainScope) {
    // Three anchors are linked, one more than the centering block, so the item is also pinned
    // along that side.
    scope.top.linkTo(scope.parent.top, offset)
    scope.bottom.linkTo(scope.parent.bottom, offset)
    scope.start.linkTo(scope.parent.start, offset)
  }
}
