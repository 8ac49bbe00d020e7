/*
 * Static helpers on the companion object: a factory for a preferences DataStore delegate whose
 * scope runs on the IO dispatcher, sRGB and linear-RGB conversions, clamps, and a colour blend.
 * blendColors unpacks two ARGB ints into 0..1 channels and runs the colour channels through
 * srgbToLinear. It then interpolates them and sends them back through linearToSrgb before
 * repacking.
 */
package androidx.camera.core.imagecapture

import androidx.compose.ui.util.lerp
import renlaFen.presentation.StateMapper
import android.annotation.SuppressLint
import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// The view animator listener (library no-ops) that R8 merged here moved to b0LibraryLambdas.
class b0() {

    /**
     * Discards its argument, so b0(n) builds the same object as b0().
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()

    companion object {
        /**
         * Creates a preferences data store delegate on an IO scope.
         * When bit 4 of [defaultsMask] is set, the default migrations are used.
         */
        @JvmStatic
        fun createPreferencesDataStore(
            name: String,
            corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
            produceMigrations: ((Context) -> List<DataMigration<Preferences>>)?,
            defaultsMask: Int
        ): ReadOnlyProperty<Context, DataStore<Preferences>> {
            var migrations = produceMigrations
            // Only the value 4 in defaultsMask is tested. When it is set, any produceMigrations
            // passed in is replaced by a StateMapper cast to the migrations function type.
            if ((defaultsMask and 4) != 0) {
                migrations = StateMapper(6) as (Context) -> List<DataMigration<Preferences>>
            }
            // Each call makes a new IO scope with a SupervisorJob. If the mask test is clear and
            // produceMigrations is null, the !! throws NullPointerException here.
            return preferencesDataStore(
                name,
                corruptionHandler,
                migrations!!,
                CoroutineScope(Dispatchers.IO + SupervisorJob())
            )
        }

        /**
         * Shared instance.
         */
        @JvmField
        var instance: b0? = null

        /** Converts a sRGB color component to linear RGB; result in 0-1.
         */
        @SuppressLint("SlowMath")
        @JvmStatic
        fun srgbToLinear(srgb: Float): Float {
            // This is the sRGB decoding curve, linear below 0.04045 and a 2.4 power above; for
            // example, 0.5 gives about 0.214.
            return if (srgb <= 0.04045f) srgb / 12.92f
            else Math.pow(((srgb + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
        }

        /** Linear RGB to sRGB; result in 0-1.
         */
        @SuppressLint("SlowMath")
        @JvmStatic
        fun linearToSrgb(linear: Float): Float {
            // This is the inverse curve, switching at 0.0031308; for example, 0.5 gives
            // 1.055·0.5^(1/2.4) − 0.055 ≈ 0.735.
            return if (linear <= 0.0031308f) linear * 12.92f
            else ((1.055f.toDouble() * Math.pow(linear.toDouble(), (1.0f / 2.4f).toDouble()) - 0.055f.toDouble()).toFloat())
        }

        /** Clamps to [lo,hi]. */
        @JvmStatic
        fun clampFloat(v: Float, lo: Float, hi: Float): Float {
            return if (v < lo) lo else (if (v > hi) hi else v)
        }

        /** Clamps to [lo,hi]. */
        @JvmStatic
        fun clampInt(v: Int, lo: Int, hi: Int): Int {
            return if (v < lo) lo else (if (v > hi) hi else v)
        }

        /** Interpolates between two sRGB colors using linear RGB for the blend.
         */
        @SuppressLint("SlowMath")
        @JvmStatic
        fun blendColors(factor: Float, startColour: Int, endColour: Int): Int {
            val factorMin = 0f
            val factorMax = 1f
            val floatByteValueRange = (255).toFloat()

            // Equal colours, or a factor at or beyond 0 or 1, return an input unchanged, so
            // out-of-range factors act as clamped.
            if (startColour == endColour) return startColour
            if (factor <= factorMin) return startColour
            if (factor >= factorMax) return endColour

            // Extract 0..1 channel values
            val colourComponentMask = 0xFF
            val alphaComponentLeftShift = 24
            val redComponentLeftShift = 16
            val greenComponentLeftShift = 8
            // Masking to 8 bits after shr drops the sign bits that are copied in when alpha is
            // 0x80 or more.
            val a0 = ((startColour shr alphaComponentLeftShift) and colourComponentMask) / floatByteValueRange
            val r0Srgb = ((startColour shr redComponentLeftShift) and colourComponentMask) / floatByteValueRange
            val g0Srgb = ((startColour shr greenComponentLeftShift) and colourComponentMask) / floatByteValueRange
            val b0Srgb = (startColour and colourComponentMask) / floatByteValueRange

            val a1 = ((endColour shr alphaComponentLeftShift) and colourComponentMask) / floatByteValueRange
            val r1Srgb = ((endColour shr redComponentLeftShift) and colourComponentMask) / floatByteValueRange
            val g1Srgb = ((endColour shr greenComponentLeftShift) and colourComponentMask) / floatByteValueRange
            val b1Srgb = (endColour and colourComponentMask) / floatByteValueRange

            // sRGB -> linear
            val r0 = srgbToLinear(r0Srgb)
            val g0 = srgbToLinear(g0Srgb)
            val b0 = srgbToLinear(b0Srgb)
            val r1 = srgbToLinear(r1Srgb)
            val g1 = srgbToLinear(g1Srgb)
            val b1 = srgbToLinear(b1Srgb)

            // Alpha is blended directly, without the transfer curve.
            val a = lerp(a0, a1, factor)
            val r = lerp(r0, r1, factor)
            val g = lerp(g0, g1, factor)
            val b = lerp(b0, b1, factor)

            // Linear -> sRGB
            val rs = linearToSrgb(r) * floatByteValueRange
            val gs = linearToSrgb(g) * floatByteValueRange
            val bs = linearToSrgb(b) * floatByteValueRange

            // For example, blending 0xFF000000 to 0xFFFFFFFF at 0.5 lerps linear red to 0.5, which
            // linearToSrgb maps to about 0.735. Then 0.735 × 255 ≈ 187.5 rounds to 188, giving
            // 0xFFBCBCBC rather than the 0xFF808080 of a plain sRGB average.
            val aByte = Math.round(a * floatByteValueRange)
            val rByte = Math.round(rs)
            val gByte = Math.round(gs)
            val bByte = Math.round(bs)

            return (aByte shl alphaComponentLeftShift) or
                    (rByte shl redComponentLeftShift) or
                    (gByte shl greenComponentLeftShift) or bByte
        }
    }
}
