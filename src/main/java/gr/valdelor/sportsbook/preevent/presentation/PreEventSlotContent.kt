/*
 * Wraps a composable lambda as the three-argument item content that lazy list and lazy grid items
 * receive: the item scope, the Composer and the changed flags. invoke casts the arguments
 * according to kind, then either runs content or skips the group.
 */
package gr.valdelor.sportsbook.preevent.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Item content that renders [content]; [kind] 0 is a lazy list item, any other value a lazy grid item.
 */
@OptIn(InternalComposeApi::class)
class PreEventSlotContent(
    @JvmField val kind: Int,
    @JvmField val content: Function2<Composer, Int, Unit>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind does not match the scope actually
                // passed.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // When shouldExecute reports that the work is needed, content runs with 0 as its
                // own changed value. Otherwise skipToGroupEnd keeps what was composed before.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Same logic as the list branch, differing only in the expected scope type.
                p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
