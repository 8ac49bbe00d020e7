/*
 * Contract for a segment state store: updateSegment writes one key and value as a suspend call,
 * and getState streams the resulting SegmentUiState for segment type T.
 */
package gr.valdelor.sportsbook.segments;

import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SegmentStateRepository<T> {
    /* Suspending call; the result is delivered through the continuation. */
    @Nullable
    Object updateSegment(@NotNull String key, @NotNull String value, @NotNull Continuation continuation);

    @NotNull
    Flow<SegmentUiState<T>> getState();
}
