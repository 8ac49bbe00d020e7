package BranoLio.ui

import androidx.arch.core.util.Function
import androidx.camera.camera2.internal.b1
import androidx.camera.core.impl.j2
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import com.google.gson.internal.ObjectConstructor
import io.getstream.chat.android.models.User
import java.util.TreeSet

// R8-merged library lambdas that stood in MultiTypeCallback (moved unchanged; the served library jars hold them).
/**
 * One object serving several single-method interfaces. Each override has one fixed behaviour, and
 * caseIndex only matters in invoke.
 */
class MultiTypeCallbackLibraryLambdas(val caseIndex: Int) : Function<Any?, Any?>, ListenerSet.Event<Any?>, Consumer<Any?>,
    ObjectConstructor<Any> {

    /**
     * These constructors ignore their arguments and only pick a case index.
     */
    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, value: Int) : this(19)

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, value: Long) : this(17)

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, error: Exception) : this(18)

    /**
     * Releases the held resource; calling it twice for the same value releases twice.
     */
    override fun accept(value: Any?) {
        (value as androidx.media3.exoplayer.source.g0.b_2).b.release()
    }

    override fun apply(input: Any?): Any? {
        // The captured capture state is always null here, so this read throws.
        (null as b1.h?)!!.h
        return false
    }

    override fun construct(): Any {
        // Each call returns a new empty set. Its elements must be mutually comparable or inserts
        // throw.
        return TreeSet<Any>()
    }

    /**
     * Every branch only reads the listener's class, so no listener is notified whatever caseIndex
     * is.
     */
    override fun invoke(listener: Any?) {
        val analyticsListener = listener as androidx.media3.exoplayer.analytics.b_2
        when (caseIndex) {
            17 -> analyticsListener.javaClass
            18 -> analyticsListener.javaClass
            else -> analyticsListener.javaClass
        }
    }

    companion object {

        @JvmStatic
        fun userHashStep(user: User, offset: Int, factor: Int): Int {
            // Int arithmetic wraps on overflow, so the result can be negative.
            return (user.hashCode() + offset) * factor
        }

        @JvmStatic
        fun addAndCreateNext(list: ArrayList<Any?>, combination: j2): j2 {
            // The filled combination goes into the list, and a new empty one is returned for the
            // caller to fill next.
            list.add(combination)
            return j2()
        }
    }
}
