/*
 * Applies values captured at creation to a state copy or to text callbacks, and [kind] decides
 * what the four untyped fields mean. Kind 0 reads them as a card state, the shared view model, a
 * step and a selection list, and copies them into a RenlaFenState. Every other kind reads them as
 * text, a completion action, a callback holder and a flag holder.
 */
package renlaFen.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import renlaFen.domain.models.AiCardState
import renlaFen.presentation.RenlaFenContract.AiCardStep

// Handlers selected by [kind] that use four captured values.
class StateUpdateHandler(
    val model: Any?,
    val viewModel: Any?,
    val step: Any?,
    val items: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        // hideBetAmount comes from a finalized card's hideAmounts. For any other card state, it
        // keeps the value already in the view model's state, and both the loading and data-lost
        // flags are cleared.
        0 -> (p1 as RenlaFenState).copy(
            aiCardState = (model as AiCardState),
            isLoading = false,
            isDataLost = false,
            hideBetAmount = (((model as? AiCardState.CardFinalized)?.hideAmounts
                ?: ((viewModel as RenlaFenSharedViewModel).getState().hideBetAmount))),
            aiCardStep = (step as AiCardStep),
            selectedItems = (items as List<*>),
        )
        // Passes the captured text to the current callback and runs the fallback while the flag is off
        else -> {
            val text = model as String
            val onDone = viewModel as () -> Unit
            @Suppress("UNCHECKED_CAST")
            val callbackState = step as MutableState<(String) -> Unit>
            @Suppress("UNCHECKED_CAST")
            val flagState = items as State<Boolean>
            // The received string is only type-checked, and the captured text is what gets sent.
            p1 as String
            // The callback is read from the state at call time, so the most recently set one runs.
            callbackState.value(text)
            if (!flagState.value) {
                onDone()
            }
            Unit
        }
    }
}
