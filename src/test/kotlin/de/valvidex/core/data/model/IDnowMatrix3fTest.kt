package de.valvidex.core.data.model

import de.valvidex.core.util.processing.IDnowTrackingResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IDnowMatrix3fTest {

    private fun assertPoint(x: Float, y: Float, point: IDnowVector3f?) {
        assertEquals(x, point!!.x(), 1e-4f)
        assertEquals(y, point.y(), 1e-4f)
        assertEquals(1f, point.getAt(2), 1e-6f)
    }

    @Test
    fun theTrackedHomographyProjectsTheTargetRectangle() {
        // row-major: x' = 2x + 10, y' = 3y + 20, w = 1 (as the OCR service projects its target)
        val shift = IDnowTrackingResult(floatArrayOf(2f, 0f, 10f, 0f, 3f, 20f, 0f, 0f, 1f), FloatArray(9), "AKAZE")

        val corners = shift.homography.mul(IDnowVectorList3f.createRectangle(5f, 3f)).dividedByZero()

        assertEquals(4, corners.count())
        assertPoint(10f, 20f, corners.getVector3f(0))
        assertPoint(18f, 20f, corners.getVector3f(1))
        assertPoint(18f, 26f, corners.getVector3f(2))
        assertPoint(10f, 26f, corners.getVector3f(3))
    }

    @Test
    fun aPerspectiveRowDividesThePointsAndAFailedTrackHasNoHomography() {
        // w = x + 1 halves the right-hand corners
        val perspective = IDnowTrackingResult(floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 1f, 0f, 1f), FloatArray(9), "LK")

        val corners = perspective.homography.mul(IDnowVectorList3f.createRectangle(2f, 3f)).dividedByZero()

        assertPoint(0f, 0f, corners.getVector3f(0))
        assertPoint(0.5f, 0f, corners.getVector3f(1))
        assertPoint(0.5f, 1f, corners.getVector3f(2))
        assertPoint(0f, 2f, corners.getVector3f(3))
        assertNull(IDnowTrackingResult(null, null, "LK").homography)
    }
}
