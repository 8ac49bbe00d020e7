package de.valvidex.core.util

import android.graphics.Bitmap
import de.valvidex.core.data.model.IDnowBitmap
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapUtilsTest {

    private fun image(width: Int, height: Int) = IDnowBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))

    private fun size(bitmap: IDnowBitmap?) = bitmap!!.bitmap!!.let { it.width to it.height }

    @Test
    fun theDocumentCropStartsAtTheEdgeForANegativeOriginAndFailsPastTheFarEdge() {
        val frame = image(100, 80)

        assertEquals(40 to 30, size(BitmapUtils.cropBitmap(frame, 10, 20, 40, 30)))
        assertEquals(100 to 80, size(BitmapUtils.cropBitmap(frame, -5, -5, 100, 80)))
        assertNull(BitmapUtils.cropBitmap(frame, 70, 0, 40, 30))
        assertNull(BitmapUtils.cropBitmap(frame, 0, 60, 40, 30))
        assertNull(BitmapUtils.cropBitmap(frame, 0, 0, 0, 30))
        assertNull(BitmapUtils.cropBitmap(IDnowBitmap(null), 0, 0, 10, 10))
    }

    @Test
    fun theScaledFrameFitsTheBoxWithItsAspectKept() {
        assertEquals(100 to 50, size(BitmapUtils.scaleBitmap(image(400, 200), 100, 100)))
        assertEquals(50 to 100, size(BitmapUtils.scaleBitmap(image(200, 400), 100, 100)))
        assertNull(BitmapUtils.scaleBitmap(IDnowBitmap(null), 100, 100))
    }

    @Test
    fun aMissingFrameGivesThePlaceholderInsteadOfAJpeg() {
        assertArrayEquals(byteArrayOf(0, 0), BitmapUtils.bitmapToJpegBytes(null, 90))
        assertArrayEquals(byteArrayOf(0, 0), BitmapUtils.bitmapToJpegBytes(IDnowBitmap(null), 90))
        assertTrue(BitmapUtils.bitmapToJpegBytes(image(4, 4), 90).size > 2)
    }
}
