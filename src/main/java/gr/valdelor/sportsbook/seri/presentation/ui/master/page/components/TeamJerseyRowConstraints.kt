/*
 * Constraint block that gives a layout item the same start and end as topRef and places its top
 * 88dp below the bottom of bottomRef; ref1 and ref12 both hold topRef.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

internal class TeamJerseyRowConstraints(
    val topRef: ConstrainedLayoutReference,
    val bottomRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val d = constrainScope.start
        
        val ref1 = topRef
        val ref12 = topRef

        d.linkTo(ref12.start)

        constrainScope.top.linkTo(bottomRef.bottom, 88.dp)

        constrainScope.end.linkTo(ref1.end)
    }
}
