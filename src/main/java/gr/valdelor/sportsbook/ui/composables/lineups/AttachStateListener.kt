/*
 * Bridges view attach events into Compose: attaching runs a callback, and detaching clears a
 * visibility flag.
 */
package gr.valdelor.sportsbook.ui.composables.lineups

import android.view.View
import androidx.compose.runtime.MutableState

class AttachStateListener(val onAttach: () -> Unit, val visibleState: MutableState<Boolean>) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        onAttach()
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Nothing in this class sets the flag back to true when the view is reattached.
        visibleState.value = false
    }
}
