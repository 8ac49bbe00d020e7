package com.selrinix.ui.blur

import android.graphics.Bitmap

/**
 * Stack blur of a bitmap: each channel of each pixel becomes a weighted average of its
 * neighbours within [radius], first along the rows and then along the columns. The input is
 * left as it is; a blurred mutable copy is returned.
 */
object FastBlur {

    @JvmStatic
    fun blur(input: Bitmap, radius: Int): Bitmap {
        val bitmap = input.copy(input.config ?: Bitmap.Config.ARGB_8888, true)
        if (radius < 1) return bitmap
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        blurPass(pixels, w, h, radius, horizontal = true)
        blurPass(pixels, w, h, radius, horizontal = false)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    // One pass along rows (horizontal) or columns; a pixel at distance d weighs radius + 1 - d.
    private fun blurPass(pixels: IntArray, w: Int, h: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * w + i else i * w + l]
            for (i in 0 until length) {
                var a = 0L; var r = 0L; var g = 0L; var b = 0L; var weights = 0L
                for (d in -radius..radius) {
                    val p = line[(i + d).coerceIn(0, length - 1)]
                    val weight = (radius + 1 - kotlin.math.abs(d)).toLong()
                    a += (p ushr 24 and 0xff) * weight
                    r += (p shr 16 and 0xff) * weight
                    g += (p shr 8 and 0xff) * weight
                    b += (p and 0xff) * weight
                    weights += weight
                }
                val out = ((a / weights).toInt() shl 24) or ((r / weights).toInt() shl 16) or
                    ((g / weights).toInt() shl 8) or (b / weights).toInt()
                pixels[if (horizontal) l * w + i else i * w + l] = out
            }
        }
    }
}
