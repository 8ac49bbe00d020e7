package gr.valdelor.sportsbook.betcopilot.ui.components

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImeVisibilityListenerTest {

    private val reported = mutableListOf<Boolean>()
    private val onVisibilityChanged = mutableStateOf<(Boolean) -> Unit>({ reported += it })

    @Test
    fun aViewWithoutInsetsHidesAShownKeyboardOnceAndReportsNothingMoreWhileItStaysHidden() {
        val visible = mutableStateOf(true)
        val listener = ImeVisibilityListener(View(ApplicationProvider.getApplicationContext()), visible, onVisibilityChanged)

        listener.onGlobalLayout()
        listener.onGlobalLayout()

        assertFalse(visible.value)
        assertEquals(listOf(false), reported)
    }
}
