package de.valvidex.core.data.model

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IDnowCornersTest {

    // A tilted document: top-left, top-right, bottom-right, bottom-left.
    private fun document() = IDnowCorners(10f, 20f, 40f, 60f, 20.5f, 75.9f, -9.5f, 35f)

    @Test
    fun boundsAndExtentsComeFromTheExtremeCornersTruncated() {
        val corners = document()

        assertEquals(40, corners.largestX())
        assertEquals(-9, corners.smallestX())
        assertEquals(75, corners.largestY())
        assertEquals(20, corners.smallestY())
        assertEquals(49, corners.maxWidth())
        assertEquals(55, corners.maxHeight())
    }

    @Test
    fun widthRunsFromCornerOneToTwoAndHeightFromTwoToThree() {
        val corners = IDnowCorners(0f, 0f, 3f, 4f, 9f, 12f, 0f, 0f)

        assertEquals(5.0, corners.getWidth(), 1e-9)
        assertEquals(10.0, corners.getHeight(), 1e-9)
    }

    @Test
    fun scalingAndNormalizingMakeNewCornersAndLeaveTheOriginal() {
        val corners = IDnowCorners(10f, 20f, 30f, 20f, 30f, 50f, 10f, 50f)

        assertArrayEquals(floatArrayOf(5f, 40f, 15f, 40f, 15f, 100f, 5f, 100f), corners.transform(0.5f, 2f).data, 0f)
        assertArrayEquals(floatArrayOf(30f, 60f, 90f, 60f, 90f, 150f, 30f, 150f), corners.transform(3f).data, 0f)
        assertArrayEquals(floatArrayOf(0f, 0f, 20f, 0f, 20f, 30f, 0f, 30f), corners.normalize().data, 0f)
        assertArrayEquals(floatArrayOf(10f, 20f, 30f, 20f, 30f, 50f, 10f, 50f), corners.data, 0f)
    }

    @Test
    fun mirroringStartsAtTheThirdCornerAndNoMirrorKeepsTheOrder() {
        val corners = IDnowCorners(1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f)
        corners.reorderCorners(false)
        assertArrayEquals(floatArrayOf(1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f), corners.data, 0f)

        corners.reorderCorners(true)
        assertArrayEquals(floatArrayOf(5f, 6f, 7f, 8f, 1f, 2f, 3f, 4f), corners.data, 0f)
    }

    @Test
    fun aDocumentExceedsTheFrameWhenAnyCornerLeavesItOnAnySide() {
        val inside = IDnowCorners(10f, 10f, 90f, 10f, 90f, 190f, 10f, 190f)
        assertFalse(inside.exceedsRect(10, 10, 90, 190))

        assertTrue(inside.exceedsRect(11, 10, 90, 190))
        assertTrue(inside.exceedsRect(10, 11, 90, 190))
        assertTrue(inside.exceedsRect(10, 10, 89, 190))
        assertTrue(inside.exceedsRect(10, 10, 90, 189))
    }
}
