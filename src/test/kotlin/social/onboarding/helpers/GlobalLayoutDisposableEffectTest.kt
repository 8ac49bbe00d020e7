package social.onboarding.helpers

import android.content.Context
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlobalLayoutDisposableEffectTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun eachLayoutPassPublishesTheInsetUntilTheEffectIsDisposed() {
        val view = View(context)
        val observer = view.viewTreeObserver
        val unset = Dp(-1f)
        val state = mutableStateOf(unset)
        // The caller hands over its remembered Dp state untyped; the listener writes Dp values.
        val effect = GlobalLayoutDisposableEffect(observer, view, context, Density(1f), untyped(state))
        val res = context.resources
        val navBarPx = res.getDimensionPixelSize(res.getIdentifier("navigation_bar_height", "dimen", "android"))

        val disposable = effect.invoke(DisposableEffectScope())
        observer.dispatchOnGlobalLayout()
        assertEquals(Dp(navBarPx.toFloat()), state.value)

        state.value = unset
        disposable.dispose()
        observer.dispatchOnGlobalLayout()
        assertEquals(unset, state.value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun untyped(state: MutableState<Dp>): MutableState<Int> = state as MutableState<Int>
}
