/*
 * Contract for streaming the statistics of one event as a Flow, looked up by event id.
 */
package statistics.domain.repositories;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface StatisticsRepository {
	@NotNull
	Flow observeStatistics(@NotNull String eventId);
}
