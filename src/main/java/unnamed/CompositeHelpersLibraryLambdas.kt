package unnamed

import androidx.media3.common.util.ListenerSet
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzuc
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.gson.internal.ObjectConstructor
import io.getstream.result.call.Call

// R8-merged library lambdas that stood in CompositeHelpers (moved unchanged; the served library jars hold them).
class CompositeHelpersLibraryLambdas(val `$id`: Int) : androidx.arch.core.util.a_2<Any?, Any?>, ListenerSet.Event<Any?>, SuccessContinuation<Any?, Any?>, ObjectConstructor<Any>, Call.a_2<Any> {

    constructor(
        eventTime: androidx.media3.exoplayer.analytics.b_2.a_2?,
        counters: androidx.media3.exoplayer.e?
    ) : this(12)

    constructor(
        eventTime: androidx.media3.exoplayer.analytics.b_2.a_2?,
        flag: Boolean
    ) : this(13)

    override fun a(it: io.getstream.result.c<Any>) {
    }

    override fun construct(): Any {
        // Gives Gson an empty sorted map that can be used concurrently.
        return java.util.concurrent.ConcurrentSkipListMap<Any, Any>()
    }

    override fun then(any: Any?): Task<Any?> {
        // Throws ClassCastException if the continuation result is not a ConfigContainer.
        return FirebaseRemoteConfig.d(any as ConfigContainer)
    }

    override fun invoke(listener: Any?) {
        val listener = listener as androidx.media3.exoplayer.analytics.b_2
        when (`$id`) {
            12 -> listener.javaClass
            else -> listener.javaClass
        }
    }

    override fun apply_2(t: Any?): Any? {
        return null
    }

    companion object {
        @JvmStatic
        fun computeSizeSum(value: Int, first: Int, second: Int): Int {
            return zzuc.zzz(value) + first + second
        }
    }
}
