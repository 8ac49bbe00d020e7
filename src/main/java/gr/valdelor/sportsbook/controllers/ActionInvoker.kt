/*
 * Adapts three unrelated actions to one single-argument function, with the variant fixed by the
 * constructor used. The private constructor's source and callback slots hold different things for
 * each variant, and invoke casts them back. So the argument must match the variant: variant 0
 * needs a continuation, while variants 1 and 2 ignore it.
 */
package gr.valdelor.sportsbook.controllers

import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetItem
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetBuilderUiModel
import kotlinx.coroutines.CancellableContinuation

class ActionInvoker private constructor(
    val variant: Int,
    val enabled: Boolean,
    val source: Any,
    val callback: Any
) : (Any?) -> Unit {

    constructor(
        controller: PlayerServiceController,
        text: String,
        enabled: Boolean
    ) : this(0, enabled, controller, text)

    constructor(
        item: ForYouBetItem,
        enabled: Boolean,
        onToggle: (Boolean) -> Unit
    ) : this(1, enabled, item, onToggle)

    /**
     * The order is swapped compared with variant 0: the submit function goes into source and the
     * text into callback.
     */
    constructor(
        text: String,
        onSubmit: (String) -> Unit,
        enabled: Boolean
    ) : this(2, enabled, onSubmit, text)

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val controller = source as PlayerServiceController
                val text = callback as String
                val continuation = arg as CancellableContinuation<Any?>
                val onSuccess = UpcomingDataResponseCallback(continuation)
                val onError = UpcomingDataErrorCallback(continuation)
                controller.getUpcomingData(text, enabled, onSuccess, onError)
            }
            1 -> {
                val item = source as ForYouBetItem
                @Suppress("UNCHECKED_CAST") val onToggle = callback as Function1<Boolean, Unit>
                // The item must be a ForYouBetBuilderUiModel, or this cast throws
                // ClassCastException.
                val builderModel = item as ForYouBetBuilderUiModel
                val onSelectionClicked = builderModel.onSelectionClicked
                val state = enabled
                if (onSelectionClicked != null) {
                    onSelectionClicked.invoke(builderModel.leagueId, state)
                }
                // This reports the flipped state. For example, with enabled true the selection
                // callback gets (leagueId, true) and then onToggle gets false.
                onToggle.invoke(!state)
            }
            else -> {
                @Suppress("UNCHECKED_CAST") val onSubmit = source as (String) -> Unit
                val text = callback as String
                // When enabled is false, nothing is submitted.
                if (enabled) onSubmit.invoke(text)
            }
        }
    }
}
