package de.valvidex.core.data.model

import de.valvidex.core.util.processing.IDnowTrackingResult
import org.junit.Assert.assertArrayEquals
import org.junit.Test

class IDnowMatrix3fTest {

    /** The tracked document's corners as the OCR and security services take them: the target rectangle through the homography. */
    private fun corners(homography: FloatArray, width: Float, height: Float) = IDnowCorners(
        IDnowTrackingResult(homography, homography, "LK").homography.mul(IDnowVectorList3f.createRectangle(width, height)).dividedByZero(),
    ).data

    @Test
    fun theTargetRectangleGoesThroughTheRowMajorHomographyCornerByCorner() {
        // x' = 2x + 5 + y / 10, y' = 3y + 7: row 0 is read as x's row, column 2 as the shift.
        assertArrayEquals(
            floatArrayOf(5f, 7f, 25f, 7f, 27f, 67f, 7f, 67f),
            corners(floatArrayOf(2f, 0.1f, 5f, 0f, 3f, 7f, 0f, 0f, 1f), 11f, 21f),
            1e-4f,
        )
    }

    @Test
    fun eachCornerIsDividedByItsOwnDepth() {
        // Depth 1 + x / 10: the far corners shrink by half, the near one stays.
        assertArrayEquals(
            floatArrayOf(0f, 0f, 5f, 0f, 5f, 5f, 0f, 10f),
            corners(floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 0.1f, 0f, 1f), 11f, 11f),
            1e-4f,
        )
    }
}
