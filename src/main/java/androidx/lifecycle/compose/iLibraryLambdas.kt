@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.lifecycle.compose

import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner as y








import androidx.compose.runtime.updateChangedFlags

// R8-merged library lambdas that stood in i (moved unchanged; the served library jars hold them).
class iLibraryLambdas : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (a) {
            0 -> {
                val onEvent = b as Boolean
                val lifecycleOwner = c_4 as y
                val eventHandler = d as Function1<Any?, Unit>
                // updateChangedFlags(1) forces recomposition of the target, since this wrapper holds no change
                // information of its own; other branches pass 385 in the same slot.
                k.b(onEvent, lifecycleOwner, eventHandler, composer, updateChangedFlags(1))
            }

            else -> null
        }
    }
}
