/*
 * Scales an integer rate by a ratio, keeping the rate unchanged when the ratio is null, zero, NaN
 * or infinite.
 */
@file:JvmName("k")

package androidx.camera.video.internal.config

import android.util.Rational
import androidx.camera.core.a1
import kotlin.math.roundToInt

fun a(rational: Rational?): Boolean {
    return rational == Rational.NaN || rational == Rational.ZERO || rational == Rational.NEGATIVE_INFINITY || rational == Rational.POSITIVE_INFINITY
}

fun b(
    i: Int,
    rational: Rational?
): Int {
    // Example: i=30 with ratio 1/2 gives 15.
    return if (rational == null) i else if (a(rational)) {
        rational.toString()
        a1.i("CaptureEncodeRates")
        i
    } else rational.toFloat().times(i).roundToInt()
}
