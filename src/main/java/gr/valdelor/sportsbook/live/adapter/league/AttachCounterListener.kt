/*
 * Counts how many times a view is attached to a window by adding one to a Compose int state;
 * detaching changes nothing.
 */
package gr.valdelor.sportsbook.live.adapter.league

import android.view.View
import androidx.compose.runtime.MutableIntState

internal class AttachCounterListener(
    private val attachCount: MutableIntState,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        attachCount.intValue += 1
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
