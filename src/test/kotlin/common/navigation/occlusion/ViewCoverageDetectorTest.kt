package common.navigation.occlusion

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewCoverageDetectorTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    // root -> [before, betslipHost -> [betslip -> [inner]], after -> [afterChild]]
    private val root = FrameLayout(context)
    private val before = View(context)
    private val betslipHost = FrameLayout(context)
    private val betslip = FrameLayout(context)
    private val inner = View(context)
    private val after = FrameLayout(context)
    private val afterChild = View(context)

    init {
        root.addView(before)
        root.addView(betslipHost)
        betslipHost.addView(betslip)
        betslip.addView(inner)
        root.addView(after)
        after.addView(afterChild)
    }

    private val detector = ViewCoverageDetector(betslip)

    @Test
    fun aBranchAddedLaterInTheSharedParentCoversTheBetslipAndAnEarlierOneDoesNot() {
        assertTrue(detector.isViewCovered(after))
        assertTrue(detector.isViewCovered(afterChild))
        assertFalse(detector.isViewCovered(before))
    }

    @Test
    fun theHigherElevationIsDrawnOnTopWhateverTheChildOrder() {
        before.elevation = 8f
        assertTrue(detector.isViewCovered(before))

        betslipHost.translationZ = 16f
        assertFalse(detector.isViewCovered(after))
        assertFalse(detector.isViewCovered(before))
    }

    @Test
    fun aViewInsideTheBetslipCoversItButItsOwnAncestorsAndItselfDoNot() {
        assertTrue(detector.isViewCovered(inner))
        assertFalse(detector.isViewCovered(betslipHost))
        assertFalse(detector.isViewCovered(root))
        assertFalse(detector.isViewCovered(betslip))
    }

    @Test
    fun aViewOfAnotherTreeNeverCoversTheBetslip() {
        val otherRoot = FrameLayout(context)
        val other = View(context)
        otherRoot.addView(other)
        other.elevation = 100f

        assertFalse(detector.isViewCovered(other))
        assertFalse(detector.isViewCovered(View(context)))
    }
}
