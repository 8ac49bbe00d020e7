package common.views.headers

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonHeaderViewTest {

    private val background = GradientDrawable()
    private val header = CommonHeaderView(RuntimeEnvironment.getApplication()).also { it.background = background }

    /** The main title's view, found by the text the header was given. */
    private fun mainTitle(): TextView {
        header.setMainTitleText("Offers")
        val found = ArrayList<View>()
        header.findViewsWithText(found, "Offers", View.FIND_VIEWS_WITH_TEXT)
        return found.single() as TextView
    }

    @Test
    fun theBackgroundFadesInWithTheScrollUpToTheFadeDistance() {
        header.setProgressAlpha(20, 80)
        assertEquals(63, background.alpha)

        header.setProgressAlpha(200, 80)
        assertEquals(255, background.alpha)

        header.setProgressAlpha(-5, 80)
        assertEquals(0, background.alpha)

        header.setProgressAlpha(40, 0)
        assertEquals(0, background.alpha)
    }

    @Test
    fun theMainTitleIsShownOrHiddenOnRequestAndHiddenWithoutText() {
        val title = mainTitle()

        header.animateTitleVisibility(false)
        assertEquals(View.GONE, title.visibility)
        header.animateTitleVisibility(true)
        assertEquals(View.VISIBLE, title.visibility)

        header.setMainTitleText("")
        assertEquals(View.GONE, title.visibility)
    }
}
