@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.lifecycle.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.y








import androidx.compose.runtime.updateChangedFlags

// R8-merged library lambdas that stood in i (moved unchanged; the served library jars hold them).
class iLibraryLambdas : Function2<Composer, Int, Unit> {
    @JvmField
    val a: Int
    @JvmField
    val b: Any?
    @JvmField
    val c_4: Any?
    @JvmField
    val d: Any?

    constructor(first: Any?, index: Int, second: Any?, third: Any?) {
        a = index
        b = first
        c_4 = second
        d = third
    }

    override fun invoke(composer: Composer, changed: Int) {
        val emptyValue = Composer.Empty
        val modifierCompanion = Modifier
        // a selects which composable content this instance renders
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

    /**
     * flags is never stored; only index, and the three values in order b, c_4, d, survive.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, index: Int) {
        a = index
        b = first
        c_4 = second
        d = third
    }

    /**
     * The function argument is stored in d and the modifier in c_4, so branches built through this
     * constructor read the callback from d and the modifier from c_4 even though it is the second
     * parameter.
     */
    constructor(first: Any?, function: Function1<*, *>, modifier: Modifier, flags: Int, index: Int) {
        a = index
        b = first
        d = function
        c_4 = modifier
    }
}
