package tutorials

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.betano.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class TutorialBubblePopupTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply {
        setTheme(R.style.AppTheme_NoActionBar_KDS_Light)
        theme.applyStyle(R.style.KdsRetroThemeLightOverlay, true)
    }

    /** A 60 x 50 px anchor at the given place of the screen, laid out. */
    private fun anchor(left: Int, top: Int): View {
        val anchor = View(activity)
        activity.setContentView(FrameLayout(activity).apply {
            addView(anchor, FrameLayout.LayoutParams(60, 50).apply { leftMargin = left; topMargin = top })
        })
        shadowOf(Looper.getMainLooper()).idle()
        return anchor
    }

    private fun bubble(anchor: View) = MyLiveOnboarding.BubbleFactory.createBubble(
        anchorView = anchor,
        headlineStringRes = R.string.cancel,
        contentStringRes = null,
        nextActionStringRes = R.string.generic___continue_action,
        previousButtonIsEnabled = false,
        pageNumberText = "1/2",
        onNextButtonClick = {},
    )

    private fun TutorialBubblePopup.shownY(): Int {
        TutorialBubblePopup.showPopup(this)
        shadowOf(Looper.getMainLooper()).idle()
        return (contentView.rootView.layoutParams as WindowManager.LayoutParams).y
    }

    private fun TutorialBubblePopup.arrows() =
        contentView.findViewById<View>(R.id.aboveArrowIcon)!! to contentView.findViewById<View>(R.id.belowArrowIcon)!!

    @Test
    fun aBubbleWithRoomBelowItsAnchorStandsUnderItWithTheUpperArrowAtTheAnchorsMiddle() {
        val anchor = anchor(left = 100, top = 200)
        val location = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val popup = bubble(anchor)
        val (above, below) = popup.arrows()

        assertEquals(location[1] + 50, popup.shownY())
        assertEquals(View.VISIBLE, above.visibility)
        assertEquals(View.GONE, below.visibility)
        assertEquals(location[0] + 30 - above.measuredWidth / 2, (above.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
        assertEquals(400, popup.width)
    }

    @Test
    fun aBubbleThatWouldReachTheScreensFootStandsAboveItsAnchorWithTheLowerArrow() {
        val anchor = anchor(left = 300, top = 720)
        val location = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val popup = bubble(anchor)
        val (above, below) = popup.arrows()

        assertEquals(location[1] - popup.contentView.measuredHeight, popup.shownY())
        assertEquals(View.GONE, above.visibility)
        assertEquals(View.VISIBLE, below.visibility)
        assertEquals(location[0] + 30 - above.measuredWidth / 2, (below.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
    }
}
