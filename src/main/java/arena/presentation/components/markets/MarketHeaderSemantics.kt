/*
 * Supplies the player header's accessibility semantics as a reusable property block: it marks the
 * node as a heading and exposes exactly one of expand or collapse, depending on the current state.
 */
package arena.presentation.components.markets

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class MarketHeaderSemantics(
    private val onClick: () -> Unit,
    private val expanded: Boolean
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Both actions call the same onClick and report true, so the caller's toggle decides the new
     * state.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.heading()

        // The same click toggles the header, exposed as collapse when open and expand when closed
        if (expanded) {
            semantics[SemanticsActions.Collapse] = AccessibilityAction(
                label = null,
                action = {
                    onClick()
                    true
                }
            )
        } else {
            semantics[SemanticsActions.Expand] = AccessibilityAction(
                label = null,
                action = {
                    onClick()
                    true
                }
            )
        }
    }
}
