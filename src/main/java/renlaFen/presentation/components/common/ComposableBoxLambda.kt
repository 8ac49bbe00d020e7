/*
 * Wraps a composable lambda as a three-argument scoped slot that ignores its scope and runs the
 * content only when the composer decides it should execute. The selector only chooses whether the
 * first argument is cast to a box scope (0) or to a row scope (any other value).
 */
package renlaFen.presentation.components.common

import androidx.compose.foundation.layout.BoxScope as o
import androidx.compose.foundation.layout.RowScope as u2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Runs [content] inside a scoped slot; [selector] tells which scope type is received.
 */
class ComposableBoxLambda(
    val content: ComposableLambda,
    val selector: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (selector) {
        0 -> {
            val b = p1 as o
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                content.invoke(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Both branches run the same content. The cast only makes a call with the wrong scope
            // type fail fast.
            val b = p1 as u2
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                content.invoke(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
