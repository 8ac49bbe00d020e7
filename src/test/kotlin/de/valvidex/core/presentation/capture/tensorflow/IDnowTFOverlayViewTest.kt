package de.valvidex.core.presentation.capture.tensorflow

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import de.valvidex.core.domain.storage.IDnowStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IDnowTFOverlayViewTest {

    private val optimal = Color.GREEN
    private val near = Color.YELLOW
    private val far = Color.RED
    private val feedback = mutableListOf<String>()

    private val overlay = IDnowTFOverlayView(RuntimeEnvironment.getApplication()).apply {
        // the placeholder layout's corner markers have no image to tint; give them one
        val markers = getChildAt(0) as ViewGroup
        for (i in 0 until markers.childCount) (markers.getChildAt(i) as ImageView).setImageDrawable(ColorDrawable(Color.WHITE))
        // the frame's corners; each is taken 12 px further in across and out along the height
        setExpectedCorners(PointF(100f, 200f), PointF(100f, 800f), PointF(500f, 200f), PointF(500f, 800f))
        setUiFeedbackListener(object : IDnowTensorFlowUIFeedback {
            override fun onTensorFlowFeedback(feedback: String) { this@IDnowTFOverlayViewTest.feedback += "text:$feedback" }
            override fun onTensorFlowCornersUpdate(x: Int, y: Int, width: Int, height: Int) { feedback += "corners" }
            override fun onTensorFlowNoCorners() { feedback += "none" }
            override fun onDetectionStatus(status: Boolean) {}
        })
    }

    private val IDnowTFOverlayView.colors get() = listOf(topLeftCornerColor, bottomLeftCornerColor, topRightCornerColor, bottomRightCornerColor)

    @Before
    fun colours() = IDnowStyle.processColors(mapOf("TF_DISTANCE_OPTIMAL" to "#00FF00", "TF_DISTANCE_NEAR" to "#FFFF00", "TF_DISTANCE_FAR" to "#FF0000"))

    @Test
    fun aCardWithEveryCornerWithin150PxInsideTheFrameIsInRange() {
        // top-left 90 and 120 px from (112, 188): exactly 150
        overlay.setResults(PointF(202f, 308f), PointF(120f, 800f), PointF(480f, 200f), PointF(480f, 800f))
        ShadowLooper.idleMainLooper()

        assertTrue(overlay.isDetectedCardInExpectedRange)
        assertEquals(listOf(optimal, optimal, optimal, optimal), overlay.colors)
        assertEquals(listOf("corners"), feedback)
    }

    @Test
    fun aFartherCornerIsNearAndACornerOutsideTheFrameIsFar() {
        // bottom-left 200 px in; top-right right of its expected x
        overlay.setResults(PointF(120f, 200f), PointF(312f, 812f), PointF(495f, 200f), PointF(480f, 800f))
        ShadowLooper.idleMainLooper()

        assertFalse(overlay.isDetectedCardInExpectedRange)
        assertEquals(listOf(optimal, near, far, optimal), overlay.colors)
    }

    @Test
    fun withoutExpectedCornersNothingIsInRangeAndACleanupReportsNoCorners() {
        overlay.setExpectedCorners(null, null, null, null)
        overlay.setResults(PointF(120f, 200f), PointF(120f, 800f), PointF(480f, 200f), PointF(480f, 800f))
        ShadowLooper.idleMainLooper()
        assertFalse(overlay.isDetectedCardInExpectedRange)
        assertEquals(listOf(far, far, far, far), overlay.colors)

        overlay.cleanupPreviousDetection()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("corners", "text:", "none"), feedback)
    }
}
