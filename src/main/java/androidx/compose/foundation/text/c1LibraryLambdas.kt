package androidx.compose.foundation.text

import android.content.Context

// R8-merged library helpers that stood in c1 (moved unchanged; the served library jars hold them).
object c1LibraryLambdas {

    @JvmStatic
    fun createNavController(context: Context): androidx.navigation.p0 {
        return androidx.navigation.p0(context).apply {
            b.s_3.a(androidx.navigation.compose.d(b.s_3))
            b.s_3.apply {
                a(androidx.navigation.compose.e())
                a(androidx.navigation.compose.k())
            }
        }
    }

    @JvmStatic
    fun roundPackedFloats(packed: Long): Long {
        // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2. NaN gives 0, and
        // out-of-range values saturate at the Int limits.
        val roundedFirst = Math.round(Float.fromBits((packed shr 32).toInt()))
        val roundedSecond = Math.round(Float.fromBits((packed and 0xffffffffL).toInt()))
        return packInts(roundedFirst, roundedSecond)
    }

    // Converts both packed int halves to floats and packs their raw bits
    @JvmStatic
    fun packedFloatsToBits(packed: Long): Long =
        packInts(
            (packed shr 32).toInt().toFloat().toRawBits(),
            (packed and 0xffffffffL).toInt().toFloat().toRawBits()
        )
}
