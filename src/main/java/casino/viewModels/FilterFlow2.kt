package casino.viewModels

import common.helpers.notifications.NotificationsFilterCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps an upstream flow and picks a filtering collector per mode when collected, so each
 * collection applies the filter afresh.
 */
class FilterFlow2<T>(upstream: kotlinx.coroutines.flow.v<T>, val mode: Int) : Flow<T> {

	val upstream: Flow<T> = upstream

	// Mode 0 passes on only false values; any other mode applies the notifications filter.
	override suspend fun collect(collector: FlowCollector<T>) {
		when (mode) {
			0 -> upstream.collect(FilterNotCollector(collector))
			else -> upstream.collect(NotificationsFilterCollector(collector))
		}
	}
}
