package androidx.camera.camera2.internal

import android.util.Size
import com.bellera.sdk.ui.screens.h
import androidx.compose.ui.unit.Density

// R8-merged library lambdas that stood in u3 (moved unchanged; the served library jars hold them).
class u3LibraryLambdas<T>(
    @JvmField val b: Any,
    @JvmField val a: Int,
) : () -> T {

    override fun invoke(): T = when (a) {
        // A null size list becomes an empty list, so callers never receive null here.
        0 -> ((b as v3).a.d().a.a.highSpeedVideoSizes?.toList()
            ?: emptyList<Size>()) as T
        1 -> ((b as androidx.compose.foundation.w1).o.e.v().toFloat()) as T
        2 -> ((b as Density).I1(125)) as T
        3 -> (kotlinx.coroutines.channels.h.b((b as kotlinx.coroutines.channels.d<*>).g())
            as androidx.compose.foundation.gestures.i1.a_2) as T
        4 -> { (b as androidx.compose.foundation.text.input.internal.g).v.f(); true as T }
        6 -> ((b as androidx.navigation.NavDeepLink).n_2?.let { Regex(it) }) as T
        7 -> (((b as androidx.compose.animation.core.InfiniteTransition.a_2<*, *>).d.value as Number).toFloat()) as T
        else -> null
    }
}
