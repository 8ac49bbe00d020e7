/*
 * Body of a Compose DisposableEffect. Each time it is invoked, it registers a NavBarHeightListener
 * built from the given view, context, density and state on the view tree observer. It returns a
 * NavBarListenerDisposable that holds the same observer and listener, so the effect's disposal
 * refers to exactly the listener that was added.
 */
package social.onboarding.helpers

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

class GlobalLayoutDisposableEffect(
    private val observer: ViewTreeObserver,
    private val view: View,
    private val context: Context,
    private val density: Density,
    private val state: MutableState<Int>
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(arg: DisposableEffectScope): DisposableEffectResult {
        val listener = NavBarHeightListener(view, context, density, state)
        observer.addOnGlobalLayoutListener(listener)
        return NavBarListenerDisposable(observer, listener)
    }
}
