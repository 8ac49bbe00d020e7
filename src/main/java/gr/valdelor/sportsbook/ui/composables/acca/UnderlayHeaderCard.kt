/*
 * Wraps the acca card content as a composable lambda that takes a layout scope, the composer and
 * change flags, and passes the model and the four callbacks through.
 */
package gr.valdelor.sportsbook.ui.composables.acca

import androidx.compose.foundation.layout.y
import androidx.compose.runtime.Composer
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel

class UnderlayHeaderCardContent(
    val model: AccaUIModel,
    val onPrimaryAction: Function1<Any, Unit>,
    val onSecondaryAction: Function1<Any, Unit>,
    val onTertiaryAction: Function1<Any, Unit>,
    val onDismiss: Function0<Unit>
) : Function3<y, Composer, Int, Unit> {
    override fun invoke(scope: y, composer: Composer, changed: Int) {
        // When changed & 17 equals 16, the caller reports no change and no forced run, so the body
        // may be skipped.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            AccaCardContent(model, null, onPrimaryAction, onSecondaryAction, onTertiaryAction, onDismiss, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
