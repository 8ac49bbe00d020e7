package renlaFen.presentation

import androidx.compose.animation.core.a1
import com.google.accompanist.permissions.d
import kotlin.math.roundToLong

// R8-merged library lambdas that stood in StateMapper (moved unchanged; the served library jars hold them).
class StateMapperLibraryLambdas(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The target is read before and after observeReads, and only a change in it adjusts the
        // running state.
        2 -> {
            val anim = p1 as a1
            val cur = anim.f
            anim.h?.observeReads(anim, androidx.compose.animation.core.a, anim.g)
            val newTarget = anim.f
            if (newTarget != cur) {
                val os = anim.o
                if (os != null) {
                    // A new target below os.a restarts through l(); otherwise the target is
                    // stored, and with no os.b the offset is scaled by the remaining fraction, so
                    // a fraction of 0.25 and f of 400 give 300.
                    if (os.a > newTarget) anim.l() else { os.g = newTarget; if (os.b == null) os.h = ((1.0 - os.e.a(0)) * anim.f).roundToLong() }
                } else if (newTarget != 0L) anim.o()
            }
            Unit
        }
        7 -> (p1 as androidx.navigation.NavDestination).b.e
        // The argument must be a Map of any key and value types, or the cast throws.
        12 -> (p1 as Map<*, *>).d()
        else -> null
    }
}
