/*
 * Detaches the IME visibility listener from the ViewTreeObserver's global-layout callbacks when
 * the owning DisposableEffect is disposed.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class LayoutListenerDisposable(
    private val observer: ViewTreeObserver,
    private val listener: ImeVisibilityListener
): DisposableEffectResult {
    override fun dispose() {
        observer.removeOnGlobalLayoutListener(listener)
    }

}
