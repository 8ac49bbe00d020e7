package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.compose.ui.semantics.y
import androidx.constraintlayout.compose.b0
import androidx.constraintlayout.compose.w

/**
 * Attaches the measurer's semantics to the layout node.
 */
internal class FieldBackgroundSemantics(
    private val measurer: w,
) : (y) -> Unit {

    override fun invoke(semantics: y) {
        b0.a(semantics, measurer)
    }
}
