package casino.helpers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import casino.models.PlaySomethingHistoryEntryDto

/**
 * kind selects the behaviour: 0 tests a history entry's expiry, any other value draws a rectangle.
 * A wrong arg type throws ClassCastException.
 */
class ToggleLambda(private val value: Long, private val kind: Int) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        return when (kind) {
            // True when the history entry expires after the given time
            0 -> (arg as PlaySomethingHistoryEntryDto).getExpirationTime() > value
            // Fills the drawing area with the packed color value
            1 -> {
                (arg as DrawScope).drawRect(color = Color(value.toULong()))
                // Unit is returned because invoke must return Any.
                Unit
            }
            else -> {
                (arg as DrawScope).drawRect(color = Color(value.toULong()))
                Unit
            }
        }
    }
}
