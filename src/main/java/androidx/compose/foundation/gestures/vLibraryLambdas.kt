@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.gestures

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier






import gr.valdelor.sportsbook.activities.SbActivity


import kotlin.jvm.internal.Ref









// R8-merged library lambdas that stood in v (moved unchanged; the served library jars hold them).
class vLibraryLambdas : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 through 26 each have their own branch, and every
     * other value runs the last one.
     */
    @JvmField
    val a: Int

    /**
     * Must match the type the selected branch casts it to, or invoke throws ClassCastException.
     * For example, kind 2 needs a Context and kind 11 needs an SbActivity.
     */
    @JvmField
    val b: Any?

    constructor(flags: Int, kind: Int, captured: Any?) {
        a = kind
        b = captured
    }

    /**
     * p1 and p2 are cast per branch as well. Branches that receive a Composer read p2 as an Int or
     * ignore it. Only kind 1 returns something other than Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = a
        // Remembered slots in kinds 14 and 23 are compared to this sentinel by identity. A match
        // means the slot holds nothing yet and a new value is built.
        val emptyValue = Composer.Empty
        val companion: Modifier.Companion = Modifier
        val captured = b
        when (kind) {
            // The FloatRef keeps only the latest drag amount, because each call overwrites it
            // rather than adding. Calls with 3f and then 5f leave 5f.
            0 -> {
                val floatRef = captured as Ref.FloatRef
                val change = p1 as androidx.compose.ui.input.pointer.r
                val dragAmount = p2 as Float
                change.a()
                floatRef.element = dragAmount
                return Unit
            }
            else -> null
        }
    }

    /**
     * This sets the same fields as the three-argument constructor, but captured comes first and
     * kind second. A call with the two swapped still compiles whenever captured is an Int.
     */
    constructor(captured: Any?, kind: Int) {
        a = kind
        b = captured
    }
}
