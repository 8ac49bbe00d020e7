/*
 * Packs three kinds of one-argument callbacks into one Function1, where a picks the branch, b
 * receives the result, c is an index or position and d is a captured value. Id 0 sums item sizes
 * along the list's orientation and reports the total with the position. Id 1 turns a tapped
 * suggestion into two events, and every other id reports an acca selection change.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.d1

/** Shared one-argument lambda bodies, selected by [a]. */
class t0 : Function1<Any?, Any?> {
    @JvmField
    val a: Int

    @JvmField
    val b: Function1<Any?, Any?>?

    @JvmField
    val c: Int

    @JvmField
    val d: Any?

    constructor(callback: Function1<Any?, Any?>?, index: Int, value: Any?, id: Int) {
        a = id
        b = callback
        c = index
        d = value
    }

    override fun invoke(p1: Any?): Any? {
        return when (this.a) {
            0 -> {
                val target = d as d0
                val item = p1 as d1.c
                val callback = b
                // Nothing is measured or reported when no callback is set. Example for a vertical
                // list with two entries whose low halves are 40 and 60: total is 100, which is
                // passed to h0 together with c.
                if (callback != null) {
                    val count = item.b()
                    var total = 0
                    for (index in 0 until count) {
                        // Sizes are packed into a long: height in the low 32 bits, width in the high 32 bits.
                        total += (if (target.p == Orientation.Vertical) item.a(index) and 0xffffffffL else item.a(index) shr 32).toInt()
                    }
                    val position = c
                    callback.invoke(h0(position, total))
                }
                Unit
            }
            1 -> {
                val suggestion = d as gr.valdelor.sportsbook.betcopilot.ui.model.SuggestionItem
                val text = suggestion.text
                val selectedEvent = gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent.Selected(text)
                val callback = b
                // Selected is sent before the tracking event. Both go to the same callback, which
                // must not be null.
                callback!!.invoke(selectedEvent)
                val position = c
                callback.invoke(gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent.Tracking.ItemSelected(text, position))
                Unit
            }
            else -> {
                val accaItem = d as gr.valdelor.sportsbook.betcopilot.ui.model.AccaSuggestionItem
                val accaSelection = p1 as gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUiModel
                val acca = accaItem.acca
                val position = c
                val selection = gr.valdelor.sportsbook.betcopilot.ui.BetCopilotSelection.AccaItem(
                    position,
                    acca, accaSelection
                )
                val event = gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent.SelectionChanged(selection)
                b!!.invoke(event)
                Unit
            }
        }
    }

    /**
     * Always sets id 1, so instances built here run the suggestion branch.
     */
    constructor(callback: Function1<Any?, Any?>?, suggestion: gr.valdelor.sportsbook.betcopilot.ui.model.SuggestionItem?, index: Int) {
        a = 1
        b = callback
        d = suggestion
        c = index
    }
}
