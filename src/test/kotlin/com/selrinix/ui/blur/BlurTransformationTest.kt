package com.selrinix.ui.blur

import android.graphics.Bitmap
import android.graphics.Color
import coil.size.Size
import coil.transform.Transformation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlurTransformationTest {

    private fun blurred(radius: Int, scale: Float, width: Int, height: Int, bright: Pair<Int, Int>? = null): Bitmap {
        val input = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLACK)
            bright?.let { (x, y) -> setPixel(x, y, Color.WHITE) }
        }
        return runBlocking { (BlurTransformation(radius, scale) as Transformation).transform(input, Size.ORIGINAL) }
    }

    private fun Bitmap.size() = listOf(width, height)

    @Test
    fun theImageIsBlurredAtItsScaledSizeAndNeverBelowOnePixel() {
        assertEquals(listOf(25, 10), blurred(4, 0.25f, 100, 40).size())
        assertEquals(listOf(1, 1), blurred(4, 0.5f, 1, 1).size())
        // a scale of one or more keeps the image's own size
        assertEquals(listOf(100, 40), blurred(4, 2f, 100, 40).size())
    }

    @Test
    fun theRadiusShrinksWithTheScaleButStillBlurs() {
        // radius 1 at scale 0.5 would be 0: it is raised to 1, so the bright pixel spreads to its neighbour
        val image = blurred(1, 0.5f, 20, 20, bright = 10 to 10)

        assertNotEquals(Color.BLACK, image.getPixel(5, 5))
        assertNotEquals(Color.BLACK, image.getPixel(6, 5))
        assertEquals(Color.BLACK, image.getPixel(8, 5))
    }
}
