package gr.valdelor.sportsbook.betslip.ui.button

import androidx.compose.foundation.lazy.u
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.w
import androidx.compose.ui.semantics.y
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onLongClick

/**
 * Builds a semantics block from a state and an enabled flag, so the disabled branch can read the
 * given state.
 */
internal val SemanticsUpdater
    get() = { state: MutableState<*>, enabled: Boolean ->
        { semantics: y ->
            w.m(semantics, 0)
            // Enabled and disabled apply different semantics; the state is only passed on when
            // disabled.
            if (enabled)
                semantics.disabled()
            else
                semantics.onLongClick(null, u(1, state))
        }
    }
