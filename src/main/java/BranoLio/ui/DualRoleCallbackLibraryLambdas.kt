package BranoLio.ui

import android.hardware.camera2.TotalCaptureResult
import androidx.arch.core.util.Function
import androidx.camera.camera2.internal.b1
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.j2
import androidx.media3.common.util.ListenerSet
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import com.google.gson.internal.ObjectConstructor
import java.util.ArrayDeque

// R8-merged library lambdas that stood in DualRoleCallback (moved unchanged; the served library jars hold them).
/**
 * Like the other callback classes, each override has one fixed behaviour, and caseIndex only
 * affects invoke.
 */
class DualRoleCallbackLibraryLambdas(val caseIndex: Int) : b1.f.a_2, Function<Any?, Any?>, ListenerSet.Event<Any?>,
    ExtractorsFactory, ObjectConstructor<Any> {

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

    companion object {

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
    }
}
