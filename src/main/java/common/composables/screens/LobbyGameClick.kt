/*
 * Serves as a one-argument callback whose behaviour is fixed by the kind given at construction.
 * Kind 0 treats the argument as a lobby game and logs a recently-played widget view on the target.
 * Kind 1 indexes into the target list. Any other kind fills a draw scope with the target's current
 * colour.
 */
package common.composables.screens

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import casino.fragments.VirtualsLobbyActions
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel

class LobbyGameClick(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> { // onGameClick
                // Key reads subscriptionKey and name reads the title for the analytics call.
                val it = p1 as VirtualLobbyGameUIModel
                val key = it.subscriptionKey
                val name = it.title
                it.title
                (target as VirtualsLobbyActions).logWidgetView(
                    key,
                    name,
                    VirtualsLobbyWidgetType.RECENTLY_PLAYED.analyticsName
                )
                Unit
            }
            // The element is read and dropped, so this kind returns null, not Unit.
            1 -> { (target as List<*>)[p1 as Int]; null }
            else -> { // drawBehind { drawRect(color) }
                val it = p1 as DrawScope
                it.drawRect((target as State<Color>).value)
                Unit
            }
        }
    }
}
