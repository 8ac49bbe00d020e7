package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainScope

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
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
