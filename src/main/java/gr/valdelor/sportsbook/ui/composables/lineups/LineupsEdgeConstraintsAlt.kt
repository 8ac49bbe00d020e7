/*
 * Pins top, start and end to the parent, exactly as LineupsEdgeConstraints does.
 */
package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.constraintlayout.compose.ConstrainScope

internal val LineupsEdgeConstraintsAlt: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
