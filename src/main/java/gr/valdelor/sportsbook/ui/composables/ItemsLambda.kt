/*
 * Supplies a lazy list item's content by hand: it checks whether it may skip, keeps a click
 * handler in the composer's slot table, and draws a skeleton card with that handler.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import renbeTo.presentation.components.BetBuilderIconColorSupplier

class ItemsLambda(val state: State<*>, val modifier: Modifier) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Example: changed = 128 gives 128, so the first argument is false and the composer may
        // skip. changed = 0 forces execution.
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
            val currentState = state
            val stateChanged = composer.changed(currentState)
            var onClick = composer.rememberedValue()
            // Composer.Empty means nothing has been stored yet, as on the first composition.
            if (stateChanged || onClick === Composer.Empty) {
                onClick = BetBuilderIconColorSupplier(currentState, 2)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            WatchlistEventSkeletonCard(0, composer, modifier, onClick as () -> Unit)
        } else {
            // The group is skipped, so the card drawn last time stays as it was.
            composer.skipToGroupEnd()
        }
    }
}
