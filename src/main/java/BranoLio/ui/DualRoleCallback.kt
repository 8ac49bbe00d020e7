package BranoLio.ui

import android.hardware.camera2.TotalCaptureResult
import android.view.View
import androidx.arch.core.util.Function
import androidx.camera.camera2.internal.b1
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.j2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.ListenerSet
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import com.google.gson.internal.ObjectConstructor
import java.nio.file.StandardOpenOption
import java.util.ArrayDeque

/**
 * Like the other callback classes, each override has one fixed behaviour, and caseIndex only
 * affects invoke.
 */
class DualRoleCallback(val caseIndex: Int) : b1.f.a_2, Function<Any?, Any?>, ListenerSet.Event<Any?>,
    ExtractorsFactory, ObjectConstructor<Any>, OnApplyWindowInsetsListener {

    /**
     * Arguments are discarded; only the case index is kept.
     */
    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, cues: androidx.media3.common.text.b_2) : this(19)

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, flag: Boolean) : this(18)

    override fun apply(input: Any?): Any? {
        // Identity mapping: returns the input unchanged, including null.
        return input
    }

    override fun construct(): Any {
        // A new empty deque each call. ArrayDeque rejects null elements.
        return ArrayDeque<Any>()
    }

    override fun d(result: TotalCaptureResult): Boolean {
        return b1.b(result, true)
    }

    override fun createExtractors(): Array<Extractor> {
        // A new array with a single new extractor on every call, so instances are never shared
        // between callers.
        return arrayOf(androidx.media3.extractor.ts.a_2())
    }

    override fun invoke(listener: Any?) {
        val analyticsListener = listener as androidx.media3.exoplayer.analytics.b_2
        when (caseIndex) {
            18 -> analyticsListener.javaClass
            else -> analyticsListener.javaClass
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Padding is replaced, not added, so any padding set earlier on the view is lost.
        val bars = insets.getInsets(647)
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // Returning CONSUMED stops these insets from reaching child views.
        return WindowInsetsCompat.CONSUMED
    }

    companion object {

        @JvmStatic
        fun doubleHashStep(offset: Int, factor: Int, value: Double): Int {
            // Example: offset 1, factor 31 gives (hash + 1) * 31, with Int overflow wrapping.
            return (value.hashCode() + offset) * factor
        }

        @JvmStatic
        fun sumOfFour(first: Int, second: Int, third: Int, fourth: Int): Int {
            return first + second + third + fourth
        }

        @JvmStatic
        fun clipAndStartMarker(
            cornerSize: Float,
            key: Int,
            composer: Composer,
            modifier: Modifier,
            sourceInformation: String,
        ): Modifier {
            // The clip is built before the marker opens; the caller must end the marker.
            val clipped = androidx.compose.ui.draw.e.a(modifier, androidx.compose.foundation.shape.h.b(cornerSize))
            sourceInformationMarkerStart(composer, key, sourceInformation)
            return clipped
        }

        @JvmStatic
        fun colorAfterGroupEnd(value: Long, composer: Composer): androidx.compose.ui.graphics.e0 {
            // Ends the current group before the color is built; callers depend on this order.
            composer.endReplaceGroup()
            return androidx.compose.ui.graphics.e0(value)
        }

        @JvmStatic
        fun concatWithInt(number: Int, prefix: String, middle: String, suffix: String): String {
            return StringBuilder(prefix).append(number).append(middle).append(suffix).toString()
        }

        @JvmStatic
        fun concatThree(first: String, second: String, third: String): String {
            return StringBuilder(first).append(second).append(third).toString()
        }

        @JvmStatic
        fun concatWithList(first: String, second: String, third: String, suffix: String, list: List<*>): String {
            // The list is rendered with its toString before the suffix.
            return StringBuilder(first).append(second).append(third).append(list).append(suffix).toString()
        }

        @JvmStatic
        fun appendIntAndBuild(builder: StringBuilder, label: String, number: Int): String {
            builder.append(label)
            builder.append(number)
            return builder.toString()
        }

        @JvmStatic
        fun appendTwoAndBuild(builder: StringBuilder, first: String, second: String): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun builderOfTwo(first: String, second: String): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        @JvmStatic
        fun readOption(): StandardOpenOption {
            return StandardOpenOption.READ
        }

        @JvmStatic
        fun addSurfaceConfigs(
            type: SurfaceConfig.ConfigType,
            size: SurfaceConfig.ConfigSize,
            combination: j2,
            secondType: SurfaceConfig.ConfigType,
            secondSize: SurfaceConfig.ConfigSize,
        ) {
            // Configs are added in argument order, first pair before second.
            combination.a(SurfaceConfig.a(type, size))
            combination.a(SurfaceConfig.a(secondType, secondSize))
        }

        @JvmStatic
        fun endThreeMarkers(first: Composer, second: Composer, third: Composer) {
            sourceInformationMarkerEnd(first)
            sourceInformationMarkerEnd(second)
            sourceInformationMarkerEnd(third)
        }

        @JvmStatic
        fun appendListAndStrings(first: String, second: String, third: String, builder: StringBuilder, list: List<*>) {
            // The list goes in before the three strings, unlike concatWithList, where it follows
            // them.
            builder.append(list)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }
    }
}
