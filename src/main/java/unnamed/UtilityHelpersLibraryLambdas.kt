package unnamed

import androidx.media3.common.Format as n
import androidx.media3.common.util.Util
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbi
import com.google.firebase.encoders.FieldDescriptor
import com.google.gson.internal.ObjectConstructor
import java.util.ArrayList

// R8-merged library lambdas that stood in UtilityHelpers (moved unchanged; the served library jars hold them).
class UtilityHelpersLibraryLambdas(val `$id`: Int) : MediaCodecUtil.e<Any>, ObjectConstructor<Any>, ListenerSet.Event<Any?>, androidx.compose.ui.graphics.colorspace.i, androidx.media3.extractor.metadata.id3.a_2.a_3 {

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
        else if (Util.SDK_INT < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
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

    companion object {
fun checkKeys(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    androidx.compose.ui.input.key.h.b(first)
    androidx.compose.ui.input.key.h.b(second)
    androidx.compose.ui.input.key.h.b(third)
    androidx.compose.ui.input.key.h.b(fourth)
    androidx.compose.ui.input.key.h.b(fifth)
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
    }
}
