/*
 * Combines a captured list with the incoming value. Case 0 and the last case put the list into a
 * state copy; the last case also sets modelResponseState to CLOSED. Cases 1 to 3 treat the value
 * as an index into the list.
 */
package renlaFen.presentation

import androidx.compose.material3.za
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.model.LevelsUiState
import copilot.models.ChatMessage
import copilot.views.chat.ChatState
import copilot.views.chat.ModelResponseState

class ListItemSelector(
    private val items: List<Any?>,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> (value as RenlaFenState).copy(cards = items)
        // An index outside the list throws IndexOutOfBoundsException, and an element of another
        // type throws ClassCastException.
        1 -> (items[value as Int] as CasinoRouletteNumber).id
        2 -> {
            // This case only checks the element's type through the cast and always returns null.
            items[value as Int] as LevelsUiState
            null
        }
        3 -> items[value as Int] as za
        else -> (value as ChatState).copy(
            conversation = @Suppress("UNCHECKED_CAST") (items as List<ChatMessage>),
            modelResponseState = ModelResponseState.CLOSED
        )
    }
}
