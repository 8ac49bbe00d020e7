@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.tooling

import androidx.compose.runtime.Composer

// R8-merged library lambdas that stood in e (moved unchanged; the served library jars hold them).
class eLibraryLambdas : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (a) {
            0 -> {
                val className = first as String
                val methodName = second as String
                val args = third as Array<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                PreviewActivity.a
                // Here only bits 0 and 1 of `changed` are checked. The body runs when it is
                // forced, or when those two bits are anything other than exactly 2.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The captured array is spread, so each element is passed as its own vararg
                    // argument.
                    a_2.b(className, methodName, composer, *args)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> null
        }
    }
}
