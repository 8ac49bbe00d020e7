/*
 * Acts as a one-argument callback whose kind, set at construction, picks the work. Kind 0 opens a
 * video through the target actions under the video widget name. Kind 1 returns the runtime class
 * of an indexed element. Kind 2 fills a draw scope with the target's colour. Any other kind adds
 * the argument to the target.
 */
package common.composables.screens

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import casino.fragments.VirtualsLobbyActions
import common.uimodel.VideoThemedComponentUIModel
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import java.util.ArrayList

class LobbyVideoClick(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> { // onVideoClick
                val it = p1 as VideoThemedComponentUIModel
                (target as VirtualsLobbyActions).openVideo(
                    it,
                    VirtualsLobbyWidgetType.VIDEO.analyticsName
                )
                Unit
            }
            1 -> ((target as ArrayList<*>)[p1 as Int] as TopEventUiModel)::class
            2 -> { // drawBehind { drawRect(color) }
                val it = p1 as DrawScope
                it.drawRect((target as State<Color>).value)
                Unit
            }
            else -> {
                (target as kotlin.reflect.jvm.internal.impl.utils.h<Any>).add(p1!!)
                Unit
            }
        }
    }
}
