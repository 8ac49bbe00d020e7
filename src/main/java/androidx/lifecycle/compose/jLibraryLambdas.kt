@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.lifecycle.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.MutableState
import androidx.lifecycle.y
import androidx.navigation.z
import com.selrinix.ui.utils.UiText
import androidx.compose.runtime.updateChangedFlags

// R8-merged library lambdas that stood in j (moved unchanged; the served library jars hold them).
class jLibraryLambdas : Function2<Composer, Int, Unit> {
    @JvmField val index: Int
    @JvmField val arg1: Any?
    @JvmField val arg3: Any?
    @JvmField val arg2: Any?

    constructor(arg1: UiText.Resource, arg3: Function1<*, *>, arg2: MutableState<*>) {
        index = 5
        this.arg1 = arg1
        this.arg3 = arg3
        this.arg2 = arg2
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // index picks the branch; any value outside 0 to 17 falls through to the privacy selection
        // screen, so a wrong index renders that screen instead of failing.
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

    /**
     * General form used by most branches: arg1, then index, then arg2 and arg3 in their natural
     * slots.
     */
    constructor(arg1: Any?, index: Int, arg2: Any?, arg3: Any?) {
        this.index = index
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * The Int before index is ignored; only index and the three arguments are stored.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, unused: Int, index: Int) {
        this.index = index
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Arguments arrive in the order arg3, arg1, arg2, matching branches 11 and 17, which read arg3
     * first.
     */
    constructor(arg3: Function1<*, *>, arg1: Any?, arg2: Function1<*, *>, index: Int) {
        this.index = index
        this.arg3 = arg3
        this.arg1 = arg1
        this.arg2 = arg2
    }
}
