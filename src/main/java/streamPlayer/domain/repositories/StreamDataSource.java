/*
 * Declares stream data access: untyped Flows fetched by event id with an optional provider or by
 * stream id with an optional parameter map, replay and status Flows, and synchronous clear and
 * availability calls per stream id.
 */
package streamPlayer.domain.repositories;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StreamDataSource {

    @NotNull
    Flow fetchStream(@NotNull String eventId, @Nullable String providerId);

    @NotNull Flow fetchWithParams(@NotNull String streamId, @Nullable Map params);

    void clearStream(@NotNull String streamId);

    @NotNull
    Flow observeReplays(int replayId, @NotNull String streamId);

    boolean isStreamAvailable(@NotNull String streamId);

    @NotNull
    Flow observeStatus(@NotNull String streamId);
}
