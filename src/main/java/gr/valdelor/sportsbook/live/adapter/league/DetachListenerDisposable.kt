/*
 * Removes a given attach-state listener from its view when the Compose effect that added it is
 * disposed.
 */
package gr.valdelor.sportsbook.live.adapter.league

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

internal class DetachListenerDisposable(
    private val view: View,
    private val listener: View.OnAttachStateChangeListener,
) : DisposableEffectResult {
    override fun dispose() {
        view.removeOnAttachStateChangeListener(listener)
    }
}
