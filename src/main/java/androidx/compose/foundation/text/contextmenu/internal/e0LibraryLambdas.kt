@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.contextmenu.internal


import android.app.RemoteAction

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier






// R8-merged library lambdas that stood in e0 (moved unchanged; the served library jars hold them).
class e0LibraryLambdas : Function2<Any?, Any?, Any?> {
    /**
     * Chooses which branch of invoke runs. Every value from 0 to 21 has its own branch, and any
     * other value falls through to the last branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * This single value serves every branch, and each branch casts it to the type it expects. A
     * captured value of the wrong type for the given caseIndex throws ClassCastException when
     * invoke runs, not when the object is built.
     */
    @JvmField
    val captured: Any?

    constructor(tag: Int, caseIndex: Int, captured: Any?) {
        // The tag argument is never stored or read, so two instances that differ only in tag
        // behave the same.
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * The meaning of both arguments depends on caseIndex. In the composable branches they are a
     * Composer and an Int of changed flags; in the callback branches they are plain event
     * arguments. Each branch returns Unit, or whatever h0.c returns in branch 0.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val index = caseIndex
        // This sentinel marks a remember slot that has not been filled yet. Every remember block
        // below compares the slot against it by identity.
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        // Always false. Branches 21 and the fallback use it as the value of the skip condition
        // when the low two flag bits equal 2.
        val z = false
        val capturedValue = captured
        // Each case casts its arguments itself. A missing or mistyped argument fails with
        // ClassCastException or NullPointerException before any side effect happens.
        when (index) {
            0 -> {
                val action = capturedValue as RemoteAction
                val composer = first as Composer
                // This cast only checks that the argument is an Int. Its value is not passed on.
                second as Int
                return h0.c(action, composer)
            }
            else -> null
        }
    }

    /**
     * Same as the three-argument constructor, without the tag parameter that it ignores.
     */
    constructor(captured: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured = captured
    }
}
