package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.u
import kotlin.Unit

internal class TeamJerseyRowConstraints(
    val topRef: ConstrainedLayoutReference,
    val bottomRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val d = constrainScope.d
        
        // ref1 and ref12 are the same reference, so both calls anchor to topRef.
        val ref1 = topRef
        val ref12 = topRef

        c0.a(
            d,
            ref12.d,
            0f,
            6
        )

        // Unlike the other two links, this one anchors to bottomRef and passes 88 and 4.
        u.a(
            constrainScope.e,
            bottomRef.g,
            88,
            4
        )

        c0.a(
            constrainScope.f,
            ref1.f,
            0f,
            6
        )
    }
}
