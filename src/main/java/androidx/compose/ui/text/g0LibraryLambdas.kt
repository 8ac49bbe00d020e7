@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

// R8-merged library lambdas that stood in g0 (moved unchanged; the served library jars hold them).
class g0LibraryLambdas(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    constructor(ignored: Int, caseIndex: Int) : this(caseIndex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val horizontalAlignment = Alignment.Start
        val boxAlignment = Alignment.TopStart
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        // Dispatch is on the caseIndex fixed at construction, so one instance always runs the same
        // branch. Every branch casts p1 and p2 to the types it expects, and a mismatched argument
        // throws ClassCastException.
        return when (caseIndex) {
            0 -> {
                val transform = p2 as androidx.compose.ui.text.style.k
                listOf(transform.a, transform.b)
            }

            else -> null
        }
    }
}
