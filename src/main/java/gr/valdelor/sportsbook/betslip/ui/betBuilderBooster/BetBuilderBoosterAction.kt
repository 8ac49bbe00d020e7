/*
 * Wraps a zero-argument action in a one-argument function whose behaviour is chosen by the branch
 * code. Each branch casts the argument to the type it expects, so a wrong type throws
 * ClassCastException.
 */
package gr.valdelor.sportsbook.betslip.ui.betBuilderBooster

import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import social.core.presentation.helpers.video.VideoPlayer

class BetBuilderBoosterAction(
    val branch: Int,
    val action: Function0<*>
) : Function1<Any?, Any> {
    /**
     * With branch 0 and an action returning 1.5, both scales become 1.5. Branches 1 and 2 ignore
     * the View and only run the action.
     */
    override fun invoke(p1: Any?): Any = when (branch) {
        0 -> (p1 as GraphicsLayerScope).run {
            val floatValue = (action.invoke() as Number).toFloat()
            scaleX = floatValue
            scaleY = floatValue
            Unit
        }
        1 -> (p1 as View).run {
            action.invoke()
            Unit
        }
        2 -> (p1 as View).run {
            action.invoke()
            Unit
        }
        3 -> (p1 as String).run {
            action.invoke() as VideoPlayer
        }
        else -> (p1 as DrawScope).run {
            drawRect(action.invoke() as Color)
            Unit
        }
    }

}
