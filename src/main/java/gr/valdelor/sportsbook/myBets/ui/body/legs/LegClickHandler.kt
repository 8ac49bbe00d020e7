/*
 * One click callback type serves two actions, chosen by kind. Its four untyped slots are cast to
 * different types in each branch. Kind 0 forwards a leg click with the leg's betAndLegId, the item
 * and a string. Any other kind hides a flag, scrolls a lazy list to the bottom and records an
 * analytics event.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.compose.holders.AnalyticsTracker
import app.compose.holders.scrollToBottom
import gr.valdelor.sportsbook.myBets.models.BetLeg
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LegClickHandler(
    val handler: Any,
    val model: Any,
    val selection: Any,
    val extra: Any,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Only 0 selects the leg-click layout; every other value is read as the scroll layout, so
        // the slot types must match whichever branch the kind selects.
        when (kind) {
            0 -> {
                val cb = handler as (String, BetLegItem, String) -> Unit
                val betLeg = model as BetLeg
                val legItem = selection as BetLegItem
                cb.invoke(betLeg.betAndLegId, legItem, extra as String)
            }

            else -> {
                val lazyState = handler as LazyListState
                val scope = model as CoroutineScope
                val tracker = selection as AnalyticsTracker
                val showFab = extra as MutableState<Boolean>
                showFab.value = false
                // The scroll runs as a coroutine in the given scope, so tracking below fires at
                // once without waiting for the scroll.
                scope.launch { lazyState.scrollToBottom() }
                tracker.track(AnalyticEventType.ScrollToBottomButtonClick)
            }
        }
    }
}
