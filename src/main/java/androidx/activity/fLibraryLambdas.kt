package androidx.activity

import androidx.compose.foundation.gestures.AnchoredDraggableState as h
import androidx.compose.material3.TooltipState as sd
import androidx.window.core.i
import java.math.BigInteger
import com.google.firebase.sessions.ProcessDataManagerImpl

// R8-merged library lambdas that stood in f (moved unchanged; the served library jars hold them).
class fLibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (a) {
            0 -> return ComponentActivity.I1((b as ComponentActivity))
            1 -> return (b as h).b()
            2 -> return kotlinx.coroutines.channels.h.b((b as kotlinx.coroutines.channels.d).g()) as androidx.compose.foundation.gestures.k0.a_2
            3 -> return androidx.compose.ui.unit.k(((b as androidx.compose.ui.unit.l).c()))
            4 -> {
                (b as androidx.navigation.c0).invoke()
                return Unit
            }
            // Packs a into bits 64 and up, b into bits 32–63 and c into bits 0–31. For example,
            // a=1, b=2, c=3 gives 2^64 + 2·2^32 + 3. The fields stay apart only while each is
            // non-negative, because toLong sign-extends.
            5 -> return BigInteger.valueOf((b as i).a.toLong())
                .shiftLeft(32)
                .or(BigInteger.valueOf((b as i).b.toLong()))
                .shiftLeft(32)
                .or(BigInteger.valueOf((b as i).c.toLong()))
            19 -> return (b as sd).isVisible()
            15 -> return ProcessDataManagerImpl.a((b as ProcessDataManagerImpl))
            else -> null
        }
    }
}
