package casino.composables.reliablefreespins

import ag.obraria.virtualstadium.datasdk.model.Message2
import android.content.Context
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.selrinix.ui.actionToast.ActionToastButtonUiModel

/**
 * Lambda shared by several modifiers and callbacks; [kind] selects the
 * receiver and [action] provides the value (or the work) for it.
 *
 *  - kind 0, 1, else: DrawScope (drawRect with the color from action) -> Unit
 *  - kind 2: Context                  (the view from action)          -> View
 *  - kind 3: ActionToastButtonUiModel (runs action)                   -> Unit
 *  - kind 4: Message2                 (runs action when there is one) -> Unit
 */
internal class MixedActionLambda(
    private val kind: Int,
    private val action: (() -> Any?)?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0, 1 and else behave identically; action must be non-null for them or the !!
        // throws NullPointerException.
        0 -> (p1 as DrawScope).run { drawRect(color = (action!!.invoke() as Color)); Unit }
        1 -> (p1 as DrawScope).run { drawRect(color = (action!!.invoke() as Color)); Unit }
        2 -> {
            p1 as Context
            // The Context is only cast, never used; the returned View comes entirely from action.
            action!!.invoke() as View
        }
        3 -> {
            p1 as ActionToastButtonUiModel
            action!!.invoke()
            Unit
        }
        4 -> {
            p1 as Message2
            // Only this kind tolerates a null action, becoming a no-op that still returns Unit.
            action?.invoke()
            Unit
        }
        else -> (p1 as DrawScope).run { drawRect(color = (action!!.invoke() as Color)); Unit }
    }
}
