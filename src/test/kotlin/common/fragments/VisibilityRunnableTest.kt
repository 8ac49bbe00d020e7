package common.fragments

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VisibilityRunnableTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun after(view: View, show: Boolean) = view.apply { VisibilityRunnable(this, show).run() }.visibility

    @Test
    fun aHiddenTextKeepsItsSpaceOtherViewsAreGoneAndShownViewsAreVisible() {
        assertEquals(View.INVISIBLE, after(TextView(context), show = false))
        assertEquals(View.GONE, after(FrameLayout(context), show = false))
        assertEquals(View.VISIBLE, after(TextView(context).apply { visibility = View.INVISIBLE }, show = true))
        assertEquals(View.VISIBLE, after(FrameLayout(context).apply { visibility = View.GONE }, show = true))
    }
}
