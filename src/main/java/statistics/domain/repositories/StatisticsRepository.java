package statistics.domain.repositories;

import kotlinx.coroutines.flow.FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1;

import org.jetbrains.annotations.NotNull;

/**
 * Source of statistics updates, one stream per key string.
 */
public interface StatisticsRepository {
	@NotNull
	FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1 observeStatistics(@NotNull String str);
}
