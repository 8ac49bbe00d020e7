/*
 * Pins top, start and end like LineupsEdgeConstraints, and fillToConstraints stretches the width
 * between the start and end links.
 */
package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val LineupsSpreadConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}
