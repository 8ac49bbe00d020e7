/*
 * One lambda class that serves two call shapes, chosen by kind. Kind 0 is a layered slot body that
 * receives the earlier layers. Any other kind is a lazy list item body. Both follow the composer's
 * skip protocol before running content.
 */
package common.composables.glass

import BranoLio.ui.ContentLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.lazy.LazyItemScope

class LayerSlotLambda(
    val kind: Int,
    val content: Function2<Composer, Int, Unit>,
) : Function3<Any, Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (kind) {
            0 -> {
                val previousLayers = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var value1 = p3 as Int
                // If bits 0x6 are unset, the caller gave no change info for previousLayers, so it
                // is checked here: 4 marks it as changed, 2 as unchanged.
                if ((value1 and 0x6) == 0) {
                    value1 = value1 or (if (composer.changedInstance(previousLayers)) 4 else 2)
                }
                if (composer.shouldExecute(value1 and 0x13 != 0x12, value1 and 1)) {
                    // The earlier layers and content are composed through ContentLambda, with
                    // backdropPolicy set to "foreground".
                    CompositionLocalProvider(
                        backdropPolicy provides "foreground",
                        composableLambda(composer, 1206223236, true, ContentLambda(previousLayers, content, 9)),
                        composer,
                        56,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // This branch ignores the item scope and calls content with no changed bits.
                if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
