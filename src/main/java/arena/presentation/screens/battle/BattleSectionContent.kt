/*
 * Serves two callback shapes: kind 0 turns a Long and a String into a player-filter intent for the
 * handler, and any other kind is a composable body drawing the help button, whose click dispatches
 * through handler.
 */
package arena.presentation.screens.battle

import androidx.compose.runtime.Composer
import com.selrinix.login.common.ui.NeedHelpButton
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart

// Two-argument callbacks sharing this class; kind selects which one runs.
class BattleSectionContent(val kind: Int, val handler: (Any?) -> Any?) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> handler(BattleScreenIntent.OnPlayerFilterSelected(first as Long, second as String))
            else -> {
                val composer = first as Composer
                val changed = second as Int
                // This body masks with 3: a change value of 2 lets the composer skip, while 0, 1
                // or 3 run it.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, -207704871, "")
                    val handler = this.handler
                    val handlerChanged = composer.changed(handler)
                    var onClick = composer.rememberedValue()
                    // The click action is rebuilt when the handler differs from the last
                    // composition or nothing is stored yet, so the button never keeps a stale
                    // handler.
                    if (handlerChanged || onClick === Composer.Empty) {
                        onClick = DispatchAction(2, handler)
                        composer.updateRememberedValue(onClick)
                    }
                    sourceInformationMarkerEnd(composer)
                    NeedHelpButton.render(0, composer, null, onClick as Function0<*>)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
