package unnamed

import android.content.res.Configuration
import android.graphics.BlendMode
import androidx.compose.foundation.layout.a3
import androidx.compose.foundation.layout.g2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b2
import androidx.compose.runtime.c0
import androidx.compose.runtime.e3
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.e0
import androidx.media3.common.n
import androidx.media3.common.util.a0
import androidx.media3.common.util.l
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbi
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.encoders.FieldDescriptor
import com.google.gson.internal.ObjectConstructor
import common.helpers.AnalyticsTracker
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.analytics.myBets.MyBetsAnalytics
import com.selrinix.logging.Logger
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function1

fun checkKeys(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    androidx.compose.ui.input.key.h.b(first)
    androidx.compose.ui.input.key.h.b(second)
    androidx.compose.ui.input.key.h.b(third)
    androidx.compose.ui.input.key.h.b(fourth)
    androidx.compose.ui.input.key.h.b(fifth)
}

fun appendLong(value: Long, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

fun setColorMode(configuration: Configuration, colorMode: Int) {
    configuration.colorMode = colorMode
}

fun buildFieldDescriptor(
    tag: Int,
    builder: FieldDescriptor.Builder,
    name: String
): FieldDescriptor.Builder {
    // The built property is attached to builder, but the builder returned is a fresh one for name.
    val zzbi = zzbi()
    zzbi.zza(tag)
    val built = zzbi.zzb()
    val with = builder.withProperty(built)
    with.build()
    return FieldDescriptor.builder(name)
}

fun buildWrapped(
    string: String,
    string2: String,
    analytics: MyBetsAnalytics
): AnalyticsTracker {
    return AnalyticsTrackerBuilder.create(analytics, g2(string, string2, 10))
}

fun concatWithLong(value: Long, prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

fun concat(prefix: String, suffix: String, list: List<*>): String {
    return StringBuilder(prefix).append(list).append(suffix).toString()
}

fun logMessage(priority: Int, prefix: String, text: String, tag: String) {
    Logger.log(priority, tag, StringBuilder(prefix).append(text).toString())
}

fun appendAll(
    boolean: Boolean?,
    string: String,
    string2: String,
    stringBuilder: StringBuilder,
    list: List<*>
) {
    stringBuilder.append(list).append(string).append(boolean).append(string2)
}

/**
 * Example: value 17, divisor 5, first 2, second 3 gives 2 + 2 + 3 = 7.
 */
fun modulusSum(value: Int, divisor: Int, first: Int, second: Int): Int {
    return value % divisor + first + second
}

fun srcInBlendMode(): BlendMode {
    return BlendMode.SRC_IN
}

fun createState(color: e0, local: c0<e0>): b2<e0> {
    val k = local.a(color)
    return k
}

fun rememberProvided(
    composer: Composer,
    key: Int,
    sourceInformation: String,
    local: e3<*>,
    composer1: Composer
): Any? {
    // Start and end markers must stay paired; the end goes to composer1, so callers should pass
    // the same composer for both.
    sourceInformationMarkerStart(composer, key, sourceInformation)
    val value = composer.consume(local)
    sourceInformationMarkerEnd(composer1)
    return value
}

fun concatIntegers(
    prefix: String,
    value: Int?,
    first: String,
    second: String,
    third: String
): String {
    return StringBuilder(prefix).append(value).append(first).append(second).append(third).toString()
}

fun applyDrawModifier(
    composer: Composer,
    modifier: Modifier,
    function1: Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit>,
    composer1: Composer
) {
    sourceInformationMarkerEnd(composer)
    a3.a(composer1, androidx.compose.ui.draw.j.a(modifier, function1))
}

fun formatLocalized(
    args: Array<out Any?>,
    count: Int,
    locale: java.util.Locale,
    format: String,
    description: String
): String {
    // Only the first count arguments are passed; if count exceeds args.size, the extra slots are
    // padded with null.
    return String.format(locale, format, *args.copyOf(count))
}

fun UtilityHelpers_closeQuietly(closeable: AutoCloseable?) {
    when (closeable) {
        is AutoCloseable -> closeable.close()
        is ExecutorService -> {
            // The common pool can never be shut down, so it is left alone.
            if (closeable !== ForkJoinPool.commonPool()) {
                var terminated = closeable.isTerminated
                if (!terminated) {
                    closeable.shutdown()
                    var interrupted = false
                    // Waits in one-day slices until termination and never gives up on its own.
                    while (!terminated) {
                        try {
                            terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            // The first interrupt escalates to shutdownNow; later interrupts only
                            // keep the loop waiting.
                            if (!interrupted) {
                                closeable.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        // Restores the interrupt flag that was swallowed while waiting.
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
        is android.content.res.TypedArray -> closeable.recycle()
        is android.media.MediaMetadataRetriever -> closeable.release()
        is android.media.MediaDrm -> closeable.release()
        else -> throw IllegalArgumentException()
    }
}

class UtilityHelpers(val `$id`: Int) : TabLayoutMediator.TabConfigurationStrategy, MediaCodecUtil.e<Any>, ObjectConstructor<Any>, l.a_2<Any?>, androidx.compose.ui.graphics.colorspace.i, androidx.media3.extractor.metadata.id3.a_2.a_3 {

    constructor(
        eventTime: androidx.media3.exoplayer.analytics.b_2.a_2?,
        format: n?,
        evaluation: androidx.media3.exoplayer.f?
    ) : this(15)

    constructor(
        eventTime: androidx.media3.exoplayer.analytics.b_2.a_2?,
        value: Any?,
        id: Int
    ) : this(id)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }

    override fun construct(): Any {
        // Gives Gson an empty mutable list to fill.
        return ArrayList<Any>()
    }

    /**
     * Ranks decoder candidates. Software decoders named OMX.google or c2.android score 1. The
     * listed MTK raw decoder scores -1 only below API 26. All others score 0.
     */
    override fun a(codec: Any): Int {
        val name = (codec as androidx.media3.exoplayer.mediacodec.k).a
        return if (name.startsWith("OMX.google") || name.startsWith("c2.android")) 1
        else if (a0.a < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
    }

    override fun b(
        first: Int,
        second: Int,
        third: Int,
        fourth: Int,
        fifth: Int
    ): Boolean {
        return false
    }

    override fun invoke(listener: Any?) {
        val listener = listener as androidx.media3.exoplayer.analytics.b_2
        when (`$id`) {
            14 -> listener.javaClass
            15 -> listener.javaClass
            else -> listener.javaClass
        }
    }

    override fun g(data: Double): Double {
        return data
    }

}
