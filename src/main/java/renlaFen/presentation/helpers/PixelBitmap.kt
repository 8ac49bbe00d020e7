/*
 * Pairs an IntArray named pixels with an Android Bitmap.
 */
package renlaFen.presentation.helpers

import android.graphics.Bitmap

class PixelBitmap(
    val pixels: IntArray,
    val bitmap: Bitmap
)
