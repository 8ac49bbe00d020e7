package casino.enums

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GamePageMainActionTest {

    @Test
    fun `each tap on the favourite item toggles the star and keeps its new state`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val action = GamePageMainAction.Favourite(false)
        val view = action.createView(LayoutInflater.from(context), FrameLayout(context))

        action.bindView(view)
        assertTrue(action.favourite)
        action.bindView(view)
        assertFalse(action.favourite)
    }
}
