/*
 * Casts its argument to a ConstrainScope and places its start after one of two anchors, chosen by
 * whether text has characters; no vertical link is set.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConditionalTopConstraint(
    private val text: String,
    private val anchorIfText: ConstrainedLayoutReference,
    private val marginIfText: Dp,
    private val anchorElse: ConstrainedLayoutReference,
    private val marginElse: Dp
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as ConstrainScope).apply {
            // Any non-empty text, even a single space, uses anchorIfText and marginIfText.
            if (text.isNotEmpty()) {
                start.linkTo(anchorIfText.end, marginIfText)
            } else {
                start.linkTo(anchorElse.end, marginElse)
            }
        }
    }
}
