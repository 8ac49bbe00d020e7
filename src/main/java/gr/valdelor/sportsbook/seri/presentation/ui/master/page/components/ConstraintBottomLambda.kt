package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.u

/**
 * Constrain block that links the item to its parent's anchors.
 */
object ConstraintBottomLambda : (ConstrainScope) -> Unit { // Implementation is singleton.
    /**
     * Both links use zero margin. The single shared instance holds no state, so any caller can
     * reuse it.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            u.a(
                e,
                c.e,
                0.0f,
                6
            )
            c0.a(d, c.d, 0.0f, 6)
        }
    }
}
