@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.e2
import androidx.compose.ui.graphics.RectangleShape

// R8-merged library lambdas that stood in s0 (moved unchanged; the served library jars hold them).
class s0LibraryLambdas : Function2<Any?, Any?, Any?> {
    /**
     * Chooses which branch invoke runs. It is set once by either constructor. Ids 0–26 have their
     * own branch and any other value, negatives included, runs the final branch.
     */
    @JvmField
    val a: Int

    constructor(id: Int) {
        a = id
    }

    /**
     * Each branch casts p1 and p2 to the types it expects, so passing the wrong types for the
     * chosen id throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only branch 23 reassigns this, so that branch returns p1 unchanged when the element is
        // not an e2.
        var result = p1
        val which = a
        // These three values are read on every call, whichever branch runs.
        val empty = Composer.Empty
        val shape = RectangleShape
        val modifierCompanion = Modifier
        return when (which) {
            0 -> {
                // The list holds h() first and i() second, in call order.
                val state = p2 as LazyListState
                listOf(state.h(), state.i())
            }
            1 -> (p1 as androidx.compose.ui.layout.p).h0(p2 as Int)
            23 -> {
                // Counts context elements of type e2; a count of 0 yields the element itself.
                val element = p2 as CoroutineContext.Element
                if (element is e2) {
                    var count: Int? = null
                    if (p1 is Int) {
                        count = p1
                    }
                    val current: Int
                    if (count != null) {
                        current = count
                    } else {
                        current = 1
                    }
                    // Worked numbers: p1=3 gives 4, and a p1 that is null or not an Int counts as
                    // 1, giving 2.
                    result = if (current == 0) element else current + 1
                }
                result
            }
            else -> null
        }
    }

    /**
     * The first parameter is never read, so this behaves exactly like the one-argument
     * constructor.
     */
    constructor(ignored: Int, id: Int) {
        a = id
    }
}
