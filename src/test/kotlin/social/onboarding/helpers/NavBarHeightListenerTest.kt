package social.onboarding.helpers

import android.content.Context
import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bottom inset while the keyboard shows (density 1: 1 dp = 1 px, a 1000 px tall screen). */
@RunWith(RobolectricTestRunner::class)
class NavBarHeightListenerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val navBarPx = context.resources.let { it.getDimensionPixelSize(it.getIdentifier("navigation_bar_height", "dimen", "android")) }

    private class KeyboardView(context: Context, private val imePx: Int) : View(context) {
        override fun getRootWindowInsets(): WindowInsets = WindowInsets.Builder()
            .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, imePx))
            .setVisible(WindowInsets.Type.ime(), true)
            .build()
    }

    private fun insetWithKeyboard(imePx: Int): Dp {
        val view = KeyboardView(context, imePx).apply { layout(0, 0, 500, 1000) }
        val state = mutableStateOf(Dp(-1f))
        NavBarHeightListener(view, context, Density(1f), untyped(state)).onGlobalLayout()
        return state.value
    }

    @Test
    fun theKeyboardCountsWithoutTheNavBarAndATallOrShortOneCountsAsZero() {
        assertEquals(Dp(300f), insetWithKeyboard(300 + navBarPx))
        // taller than 45% of the screen
        assertEquals(Dp(0f), insetWithKeyboard(451 + navBarPx))
        assertEquals(Dp(450f), insetWithKeyboard(450 + navBarPx))
        // a keyboard inset below the nav bar does not go negative
        assertEquals(Dp(0f), insetWithKeyboard(navBarPx / 2))
    }

    @Suppress("UNCHECKED_CAST")
    private fun untyped(state: MutableState<Dp>): MutableState<Any?> = state as MutableState<Any?>
}
