/*
 * Supplies the settings for a bottom sheet, chosen by an integer mode, and also builds a trust
 * score from a location sample history by logging two slices and combining them. The companion
 * holds unrelated static helpers: a span check, an AppsFlyer failure message builder, UTF-8
 * partial-sequence scanning, theme-driven view backgrounds, packed float pair multiplication and
 * colour-to-hex formatting. Among these, only the UTF-8 helpers call each other: partialUtf8State
 * delegates trailing bytes to incompleteStateFor, which calls incompleteState for the two-byte
 * case.
 */
package renlaFen.presentation.fragment

import BranoLio.ui.TextJoin
import BranoLio.ui.models.StringConcat
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.compose.foundation.internal.d
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.appsflyer.logging.AppsFlyerLogFormat
import com.callaria.geolocation.collection.SampleHistory
import com.callaria.geolocation.trust.Slice
import com.callaria.geolocation.trust.TrustScore
import com.callaria.geolocation.trust.TrustSlicer
import gr.valdelor.sportsbook.viewModels.theming.BackgroundTheming
import java.util.Locale
import kotlin.math.abs
import unnamed.UtilityHelpers

class SheetConfig(@JvmField val mode: Int) : social.onboarding.helpers.SheetConfig, TrustSlicer {

    /**
     * Compact and every other mode both give 400 ms, so mode has no effect here.
     */
    override fun getAnimationDuration(): Long =
        when (mode) {
            MODE_COMPACT -> 400L
            else -> 400L
        }

    override fun getMaxVisibleItems(): Int =
        when (mode) {
            MODE_COMPACT -> -1
            else -> -1
        }

    override fun getPeekHeight(): Int = // dimension
        R.dimen.no_radius

    /**
     * Draggability is one of only two settings that depend on mode: compact sheets cannot be
     * dragged, while any other mode value can.
     */
    override fun isDraggable(): Boolean =
        when (mode) {
            MODE_COMPACT -> false
            else -> true
        }

    override fun isFullScreen(): Boolean =
        when (mode) {
            MODE_COMPACT -> false
            else -> false
        }

    /**
     * Returns a colour resource id picked by mode rather than a measured height.
     */
    override fun getMinHeight(): Int =
        when (mode) {
            MODE_COMPACT -> R.color.black
            else -> R.color.steel
        }

    /**
     * Derives two slice values from the history, logs them with the sample count, then folds the
     * two-slice list into the score's integer value and keeps the list in the score as well.
     */
    override fun computeSlice(
        pack: SampleHistory,
        actualFixMs: Long
    ): TrustScore {
        val slice1 = androidx.compose.ui.input.key.h.d(pack)
        val slice2 = androidx.compose.ui.input.key.h.e(pack, actualFixMs)
        androidx.compose.ui.text.android.selection.b_2.k("Samples count: ${pack.samples.size}, locationResolution=$slice1, timestampVariance=$slice2"        )
        val list = listOf(Slice(slice1), Slice(slice2))
        return TrustScore(androidx.compose.runtime.e.b(list).toInt(), list)
    }

    companion object {
        const val MODE_COMPACT = 0

        @JvmStatic
        fun gridItemSpan(span: Int): Long {
            if (span <= 0) {
                d.a("The span value should be higher than 0")
            }
            return span.toLong()
        }

        @JvmStatic
        fun logEventFailureMessage(code: Int, eventName: String, error: String): String {
            val description = AppsFlyerLogFormat.describe(error)
            return TextJoin.appendAll(
                StringConcat.build(code, "AppsFlyer logEvent('", eventName, "') failed \u2014 code=", ", '"),
                description,
                "'"
            )
        }

        // Packs a two-byte partial UTF-8 sequence into a state value, or -1 if malformed.
        @JvmStatic
        fun incompleteState(byte1: Int, byte2: Int): Int {
            // Both bytes must pass the signed bounds, and the second byte is xored onto the first
            // after a left shift of 8.
            if (byte1 <= -12 && byte2 <= -65) {
                return byte1 xor (byte2 shl 8)
            }
            return -1
        }

        @JvmStatic
        fun incompleteStateFor(bytes: ByteArray, index: Int, limit: Int): Int {
            val byte1 = bytes[index - 1].toInt()
            when (limit - index) {
                0 -> {
                    if (byte1 > -12) {
                        return -1
                    }
                    return byte1
                }
                1 -> return incompleteState(byte1, bytes[index].toInt())
                2 -> {
                    val byte2 = bytes[index].toInt()
                    val byte3 = bytes[index + 1].toInt()
                    if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                        // Three bytes pack like incompleteState, with the third byte xored in
                        // after a left shift of 16.
                        return (byte3 shl 16) xor ((byte2 shl 8) xor byte1)
                    }
                    return -1
                }
                else -> throw AssertionError()
            }
        }

        @JvmStatic
        fun isNearZero(value: Double): Boolean = abs(value) < 1e-06

        // Returns 0 for complete valid UTF-8, -1 for malformed input, or the state of a trailing partial sequence.
        @JvmStatic
        fun partialUtf8State(bytes: ByteArray, start: Int, limit: Int): Int {
            var index = start
            // Skips leading non-negative bytes, and if only such bytes remain the input is
            // complete.
            while (index < limit && bytes[index] >= 0) {
                index++
            }
            if (index >= limit) {
                return 0
            }
            while (index < limit) {
                val next = index + 1
                val byte1 = bytes[index].toInt()
                if (byte1 < 0) {
                    // Lead bytes below -32 start two-byte sequences, and a lead below -62 falls
                    // through to the malformed return.
                    if (byte1 < -32) {
                        if (next >= limit) {
                            return byte1
                        }
                        if (byte1 >= -62) {
                            index += 2
                            // index has already moved two ahead, so scanning continues only if the
                            // second byte is at or below -65.
                            if (bytes[next] <= -65) {
                                continue
                            }
                        }
                    } else if (byte1 < -16) {
                        if (next >= limit - 1) {
                            return incompleteStateFor(bytes, next, limit)
                        }
                        val third = index + 2
                        val byte2 = bytes[next].toInt()
                        // The second byte must be at or below -65, with tighter bounds when the
                        // lead is -32 or -19.
                        if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                            index += 3
                            if (bytes[third] <= -65) {
                                continue
                            }
                        }
                    } else {
                        // With fewer than three bytes after this lead, the sequence is treated as
                        // a trailing partial whose state comes from incompleteStateFor.
                        if (next >= limit - 2) {
                            return incompleteStateFor(bytes, next, limit)
                        }
                        val third = index + 2
                        var byte2 = bytes[next].toInt()
                        if (byte2 <= -65) {
                            byte2 += 112
                            if ((byte2 + (byte1 shl 28)) shr 30 == 0) {
                                val fourth = index + 3
                                if (bytes[third] <= -65) {
                                    index += 4
                                    if (bytes[fourth] <= -65) {
                                        continue
                                    }
                                }
                            }
                        }
                    }
                    // Any check that fails in the branches above ends here as malformed.
                    return -1
                }
                // Non-negative bytes inside the loop advance one position.
                index = next
            }
            return 0
        }

        @JvmStatic
        fun applyBackground(theming: BackgroundTheming?, view: View?, cornerRadiusRes: Int? = null) {
            val fallbackAttr = R.attr.bgLayout
            if (view != null) {
                if (theming == null) {
                    view.setBackgroundColor(MaterialColors.getColor(view, fallbackAttr))
                    return
                }
                if (theming.hasGradient) {
                    val startColor = theming.startColor.resolve(view.context)
                    val endColor = theming.endColor.resolve(view.context)
                    // Without a radius resource the radius is 0, which gives square corners.
                    val radius = if (cornerRadiusRes != null) {
                        view.resources.getDimensionPixelSize(cornerRadiusRes).toFloat()
                    } else {
                        0.0f
                    }
                    val drawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(startColor, endColor)
                    )
                    // Only the bottom corners are rounded.
                    drawable.cornerRadii = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, radius, radius, radius, radius)
                    view.background = drawable
                }
            }
        }

        // Multiplies two packed float pairs component by component.
        @JvmStatic
        fun timesPacked(packed: Long, scale: Long): Long {
            // Each long holds x as float bits in its high 32 bits and y in its low 32 bits. For
            // example, (2f, 3f) times (4f, 0.5f) gives (8f, 1.5f).
            val x = Float.fromBits((scale shr 32).toInt()) * Float.fromBits((packed shr 32).toInt())
            val y = Float.fromBits((scale and 0xffffffffL).toInt()) * Float.fromBits((packed and 0xffffffffL).toInt())
            // Masking y keeps its sign extension from overwriting x in the upper half.
            return (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
        }

        @JvmStatic
        fun toHexWithAlpha(color: Int): String =
            UtilityHelpers.formatLocalized(arrayOf<Any>(0xffffff and color, color ushr 24), 2, Locale.US, "#%06X%02X", "format(...)")
    }
}
