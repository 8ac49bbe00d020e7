/*
 * Adapts two composable bodies to one four-argument function object, with the integer kind fixed
 * at construction choosing the branch. Kind 0 draws a SelectionButton for one selection, with the
 * modifier given the row's cellHeight. Any other kind shows EditAvatarRoute through
 * invokeComposable. The caller must pass arguments in the order and types the chosen branch casts
 * them to, or the call fails with ClassCastException.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowUiModel
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionStat
import social.profileSettings.presentation.actions.editAvatar.EditAvatarRoute
import androidx.compose.foundation.layout.height
import arch.compose.invokeComposable

/**
 * payload and callback are cast per branch: a SelectionRowUiModel and a selection handler for kind
 * 0, two no-argument functions otherwise.
 */
class TableMarketComposableLambda(
    val kind: Int,
    val payload: Any,
    val callback: Function<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val row = payload as SelectionRowUiModel
                val onSelect = callback as (SelectionStat.Selection) -> Unit
                val selection = p1 as SelectionStat.Selection
                val modifier = p2 as Modifier
                val composer = p3 as Composer
                val themeResult = p4 as Int

                // Mark which arguments changed since the last composition
                var theme = themeResult
                // Bits for an argument are filled only when the caller left them zero; e.g.
                // incoming 0 with a changed selection and an unchanged modifier gives 0|4|16 = 20.
                if ((theme and 6) == 0) {
                    theme = theme or if (composer.changed(selection)) 4 else 2
                }
                if ((theme and 48) == 0) {
                    theme = theme or if (composer.changed(modifier)) 32 else 16
                }
                // With 20, 20 and 147 = 16, which is not 146, so the button is drawn; a false test
                // needs bit 128 already set by the caller.
                if (composer.shouldExecute((theme and 147) != 146, theme and 1)) {
                    SelectionButton(
                        selection = selection,
                        onSelect = onSelect,
                        modifier = modifier.height(row.cellHeight),
                        composer = composer,
                        theme = theme and 14,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val onDismiss = payload as () -> Unit
                val onClick = callback as () -> Unit
                val state = p1 as androidx.compose.animation.AnimatedContentScope
                val deepLink = p2 as androidx.navigation.NavBackStackEntry
                val composer = p3 as Composer
                val composerHelper = p4 as Int

                // Any kind other than 0 lands here, so payload and callback must both be
                // no-argument functions.
                invokeComposable(composer, 0) { EditAvatarRoute(onDismiss, onClick) }
                return Unit
            }
        }
    }
}
