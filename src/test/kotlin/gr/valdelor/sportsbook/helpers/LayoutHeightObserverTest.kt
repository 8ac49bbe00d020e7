package gr.valdelor.sportsbook.helpers

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutHeightObserverTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    private class Recorder(
        private val anchor: View? = null,
        private val appBar: AppBarLayout? = null,
    ) : LayoutHeightObserver {
        val log = mutableListOf<String>()
        override fun getAnchorView(): View? = anchor
        override fun getAppBar(): AppBarLayout? = appBar
        override fun getBottomOffset(): Int? = null
        override fun getTopOffset(): Int? = null
        override fun onHeightMeasured(appBarHeight: Int?) {
            log += "appBar $appBarHeight"
        }

        override fun onLayoutSettled(anchorViewHeight: Int?) {
            log += "anchor $anchorViewHeight"
        }
    }

    @Test
    fun theAppBarsHeightReachesTheHostOnceAfterItsFirstLayout() {
        val appBar = AppBarLayout(context)
        val host = Recorder(appBar = appBar)

        host.observeAppBarHeight()
        appBar.layout(0, 0, 300, 56)
        appBar.viewTreeObserver.dispatchOnGlobalLayout()
        appBar.layout(0, 0, 300, 80)
        appBar.viewTreeObserver.dispatchOnGlobalLayout()

        assertEquals(listOf("appBar 56"), host.log)
    }

    @Test
    fun theAnchorsWeightedHeightReachesTheHostOnceAndTheAnchorThenWrapsItsContent() {
        val anchor = View(context)
        anchor.layoutParams = LinearLayout.LayoutParams(200, 0, 1f)
        val host = Recorder(anchor = anchor)

        host.observeAnchorHeight()
        anchor.layout(0, 0, 200, 420)
        anchor.viewTreeObserver.dispatchOnGlobalLayout()
        anchor.layout(0, 0, 200, 90)
        anchor.viewTreeObserver.dispatchOnGlobalLayout()

        assertEquals(listOf("anchor 420"), host.log)
        val params = anchor.layoutParams as LinearLayout.LayoutParams
        assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, params.height)
        assertEquals(0f, params.weight, 0f)
    }
}
