package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.selrinix.sportsbook.betting_common.model.LiveScores

// Kind 0 fills the draw scope with the state's color; any other kind looks the key up in the state's map.
class ChallengeBackgroundFunction(
    val colorState: State<*>,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The param type depends on kind: a DrawScope for kind 0, an event id String otherwise. A
     * mismatch throws ClassCastException.
     */
    override fun invoke(param: Any?): Any? {
        if (kind == 0) {
            val drawScope = param as DrawScope
            drawScope.drawRect(colorState.value as Color)
            return Unit
        } else {
            val eventId = param as String
            // Returns null when the map has no entry for the event id.
            return (colorState.value as Map<String, LiveScores>)[eventId]
        }
    }
}
