/*
 * Builds a ConstraintLayout constrain block that pins the item to its parent's top and starts it 8
 * dp after the end of ref, with its width set by a helper call.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.selrinix.ui.themeSwitch.ThemeSwitchHelpers

/**
 * Constrain block that links the item to its parent and to [ref].
 */
class ConstraintRefBinder(val ref: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(ref.end, 8f.dp)
            width = ThemeSwitchHelpers.constrainAndCreateRef(end, parent.end, 0.0f, 6, "spread")
        }
    }
}
