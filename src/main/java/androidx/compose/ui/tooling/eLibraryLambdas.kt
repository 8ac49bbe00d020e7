@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.tooling

import androidx.compose.runtime.Composer

// R8-merged library lambdas that stood in e (moved unchanged; the served library jars hold them).
class eLibraryLambdas : Function2<Any?, Any?, Any?> {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    @JvmField
    val c_4: Any?

    @JvmField
    val d: Any?

    constructor(first: Any?, selector: Int, second: Any?, third: Any?) {
        // Both constructors store `first`, `second` and `third` in the same fields. They differ
        // only in argument order, and the second one ignores `flags`.
        a = selector
        b = first
        c_4 = second
        d = third
    }

    constructor(first: Any?, second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") flags: Int, selector: Int) {
        a = selector
        b = first
        c_4 = second
        d = third
    }

    // Each value of `a` selects a separate lambda body over the captured values.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val third = d
        val second = c_4
        val first = b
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
