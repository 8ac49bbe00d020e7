@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.lifecycle.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.lifecycle.LifecycleOwner as y
import androidx.navigation.NavBackStackEntry as z
import androidx.compose.runtime.updateChangedFlags

// R8-merged library lambdas that stood in j (moved unchanged; the served library jars hold them).
class jLibraryLambdas : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                val lifecycleOwner = arg2 as y
                val effect = arg3 as Function1<Any?, Any?>
                // updateChangedFlags(1) forces the lowest changed bit on, so the callee recomposes rather than
                // skipping against stale parameter flags.
                k.e(arg1, lifecycleOwner, effect, composer, updateChangedFlags(1))
            }
            1 -> {
                val entry = arg1 as z
                val stateHolder = arg2 as androidx.compose.runtime.saveable.e
                val content = arg3 as ComposableLambdaImpl
                // updateChangedFlags(385) passes 1 (force) plus per-parameter change flags for the first and
                // third parameters.
                androidx.navigation.compose.m.a(entry, stateHolder, content, composer, updateChangedFlags(385))
            }
            else -> null
        }
    }
}
