package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.s
import androidx.constraintlayout.compose.u
import kotlin.Unit

internal class TeamJerseySpreadConstraints(
    val topRef: ConstrainedLayoutReference,
    val bottomRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val d = constrainScope.d
        
        // The first and third links both anchor to topRef.
        val ref1 = topRef

        c0.a(
            d,
            ref1.d,
            0f,
            6
        )
        
        // This link uses constrainScope.c_4 instead of either passed reference.
        u.a(
            constrainScope.e,
            constrainScope.c_4.e,
            0f,
            6
        )

        c0.a(
            constrainScope.f,
            ref1.f,
            0f,
            6
        )

        // Linking to bottomRef on the opposite side makes the two references the outer bounds of
        // this element.
        u.a(
            constrainScope.g,
            bottomRef.e,
            0f,
            6
        )

        // The style name is passed as a plain string, so it has to match the style name the
        // constraint library accepts.
        constrainScope.c(s("spread"))
    }
}
