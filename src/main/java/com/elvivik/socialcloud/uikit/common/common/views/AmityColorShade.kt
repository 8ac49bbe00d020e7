package com.elvivik.socialcloud.uikit.common.common.views

/**
 * Lighter tints of a base colour: each shade mixes the colour with white by its fraction, and
 * gives the background alpha used where a shade sets a view's transparency.
 */
enum class AmityColorShade(val whiteFraction: Float) {
    DEFAULT(0f),
    SHADE1(0.25f),
    SHADE2(0.5f),
    SHADE3(0.75f),
    SHADE4(0.9f);

    /** The colour mixed with white by this shade's fraction, keeping its alpha. */
    fun apply(color: Int): Int {
        val r = (color shr 16) and 0xFF
        val g = (color shr 8) and 0xFF
        val b = color and 0xFF
        fun mix(c: Int) = (c + (255 - c) * whiteFraction).toInt().coerceIn(0, 255)
        return (color and 0xFF000000.toInt()) or (mix(r) shl 16) or (mix(g) shl 8) or mix(b)
    }

    /** Opacity 0..255 left by this shade. */
    val alpha: Int get() = ((1f - whiteFraction) * 255).toInt()
}
