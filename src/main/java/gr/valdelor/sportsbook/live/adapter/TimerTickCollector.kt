/*
 * On each timer tick, moves every running event clock by one second, down for countdowns and up
 * otherwise. It then rebuilds the visible event rows with their clock seconds and emits a list
 * diff. The clocks advance on every tick, even when the row refresh is skipped.
 */
package gr.valdelor.sportsbook.live.adapter

import gr.valdelor.sportsbook.live.adapter.listitems.ListItemFactory
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class TimerTickCollector(
    private val refactoring: LiveOverviewAdapterDelegateRefactoring,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val timers = refactoring.eventClocks
        val listItems = refactoring.visibleItems
        // Advance every running clock by one second
        timers.replaceAll { _, eventClock ->
            if (eventClock.isStopped) {
                eventClock
            } else {
                eventClock.copy(seconds = eventClock.seconds + (if (eventClock.isCountdown) -1 else 1))
            }
        }
        // With no current tab the clocks still advance, but no rows change and no diff is sent.
        val tab = refactoring.currentTab ?: return
        if (tab.type == BadgeTabLayoutEnum.SPORTS) {
            // Within the sports tab only the "FOOT" and "VRTS" sports are refreshed
            val shortName = tab.tag as? String
            // For example, a sports tab tagged BASK stops here, while tabs of any other type
            // always go on.
            if (shortName == null || (shortName != "FOOT" && shortName != "VRTS")) return
        }

        listItems.forEachIndexed { index, item ->
            when (item) {
                is ListItemFactory -> {
                    item.liveEvent?.let { liveEvent ->
                        val eventClock = refactoring.eventClocks[liveEvent.eventId] ?: return@let
                        listItems[index] = item.createItem(eventClock.seconds)
                    }
                }

                else -> Unit
            }
        }
        refactoring.emitListDiff()
    }
}
