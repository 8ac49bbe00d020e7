/*
 * Adapts a composable lambda to a three-argument slot so it can serve as a column or lazy item
 * body. The receiver is cast to the scope that kind selects, and the body is skipped when the
 * composer reports that nothing needs redoing.
 */
package com.selrinix.ui.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Runs [content] as the body of a column-scoped ([kind] 0) or lazy-item-scoped slot. */
class BottomSheetContentSlot(
    val content: ComposableLambda,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(
        receiver: Any?,
        arg1: Any?,
        arg2: Any?,
    ): Any {
        // The two branches differ only in the scope cast, and the scope is never passed on:
        // content always receives just the composer and zero flags.
        when (kind) {
            0 -> {
                receiver as ColumnScope
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                receiver as LazyItemScope
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
