/*
 * One Function1 class holds two behaviours, chosen by the constructor used. The first handles
 * prompt text edits, and the second routes pagination states to callbacks. Both constructors
 * funnel into a private one that stores a mode and four untyped slots, and invoke casts each slot
 * back to the type its mode expects. The field names fit the prompt mode. In the pagination mode
 * onResult receives a loading flag, onTextSaved the loaded data, onTextChanged the error, and
 * payload is the empty-list action.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import social.core.domain.pagination.PaginationState

class PaginatedStateHandler private constructor(
    private val mode: Int,
    private val onResult: Any,
    private val onTextSaved: Any,
    private val onTextChanged: Any,
    private val payload: Any
) : Function1<Any?, Unit> {

    constructor(
        onResult: Function1<BetCopilotEvent, Unit>,
        onTextSaved: Function2<String, String, Unit>,
        payload: String,
        onTextChanged: Function1<String, Unit>
    ) : this(0, onResult, onTextSaved, onTextChanged, payload)

    constructor(
        onResult: Function1<Boolean, Unit>,
        onTextSaved: Function2<Any?, Boolean, Unit>,
        onTextChanged: Function1<PaginationState.Error, Unit>,
        payload: Function0<Unit>
    ) : this(1, onResult, onTextSaved, onTextChanged, payload)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val onResult = onResult as Function1<BetCopilotEvent, Unit>
                val onTextSaved = onTextSaved as Function2<String, String, Unit>
                val payload = payload as String
                val onTextChanged = onTextChanged as Function1<String, Unit>
                // Prompts are capped at 400 characters
                val next = (p1 as String).take(400)
                // The capped text reaches the event handler first, then onTextSaved together with
                // payload, then onTextChanged, so all three see the same value; a 450-character
                // paste arrives as its first 400 characters.
                onResult(BetCopilotEvent.OnPromptChanged(next))
                onTextSaved(payload, next)
                onTextChanged(next)
            }
            else -> {
                val onResult = onResult as Function1<Boolean, Unit>
                val onTextSaved = onTextSaved as Function2<Any?, Boolean, Unit>
                val onTextChanged = onTextChanged as Function1<PaginationState.Error, Unit>
                val payload = payload as Function0<Unit>
                val event = p1 as PaginationState<*>
                when {
                    // Initial and follow-up loads both set the loading flag to true. Every final
                    // state sets it to false before running its own callback.
                    event is PaginationState.Initialising -> onResult(true)
                    event is PaginationState.LoadingMore -> onResult(true)
                    event is PaginationState.Success<*> -> {
                        onResult(false)
                        onTextSaved(event.data, event.isInitialLoad)
                    }
                    event is PaginationState.Error -> {
                        onResult(false)
                        onTextChanged(event)
                    }
                    event is PaginationState.EmptyList -> {
                        onResult(false)
                        payload()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
