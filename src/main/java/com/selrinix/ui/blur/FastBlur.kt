package com.selrinix.ui.blur

import android.graphics.Bitmap

/**
 * Blurs a bitmap in software: three passes of a horizontal and a vertical box blur of the given
 * radius (close to a Gaussian blur), edge pixels repeated past the borders. The input is left as
 * it is; the result is a new ARGB_8888 bitmap of the same size.
 */
object FastBlur {

    @JvmStatic
    fun blur(source: Bitmap, radius: Int): Bitmap {
        val width = source.width
        val height = source.height
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        if (radius < 1 || width == 0 || height == 0) return result
        val pixels = IntArray(width * height)
        result.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(width * height)
        repeat(3) {
            boxPass(pixels, buffer, width, height, radius, horizontal = true)
            boxPass(buffer, pixels, width, height, radius, horizontal = false)
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    // One box-blur pass along rows (horizontal) or columns, from src into dst, with a running sum.
    private fun boxPass(src: IntArray, dst: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val window = radius * 2 + 1
        for (line in 0 until lines) {
            fun at(i: Int): Int {
                val c = i.coerceIn(0, length - 1)
                return if (horizontal) line * width + c else c * width + line
            }
            var a = 0; var r = 0; var g = 0; var b = 0
            for (i in -radius..radius) {
                val p = src[at(i)]
                a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until length) {
                dst[at(i)] = ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                val out = src[at(i - radius)]
                val inp = src[at(i + radius + 1)]
                a += (inp ushr 24) - (out ushr 24)
                r += ((inp shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                g += ((inp shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                b += (inp and 0xFF) - (out and 0xFF)
            }
        }
    }
}
