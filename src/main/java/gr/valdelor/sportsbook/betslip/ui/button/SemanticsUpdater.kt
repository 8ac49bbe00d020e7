/*
 * Builds a semantics block that gives a node the button role and then either a disabled mark or a
 * long-click action.
 */
package gr.valdelor.sportsbook.betslip.ui.button

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.role

/**
 * Each read of this getter makes a new lambda, and the long-click action reads state.value only
 * when fired, so it runs the newest callback and reports the click as handled.
 */
internal val SemanticsUpdater
    get() = { state: State<() -> Unit>, enabled: Boolean ->
        { semantics: SemanticsPropertyReceiver ->
            semantics.role = Role.Button
            if (enabled)
                semantics.disabled()
            else
                semantics.onLongClick(null) { state.value(); true }
        }
    }
