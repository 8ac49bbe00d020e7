package streamPlayer.domain.repositories;

import java.util.Map;

import kotlinx.coroutines.flow.FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Streams come back as cold flows with an onStart step, so each collector starts its own fetch and
 * nothing runs until collection begins.
 */
public interface StreamDataSource {

    @NotNull
    FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1 fetchStream(@NotNull String eventId, @Nullable String providerId);

    /**
     * A null params map is allowed; the stream id alone must identify the stream.
     */
    @NotNull FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1 fetchWithParams(@NotNull String streamId, @Nullable Map params);

    void clearStream(@NotNull String streamId);

    @NotNull
    FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1 observeReplays(int replayId, @NotNull String streamId);

    boolean isStreamAvailable(@NotNull String streamId);

    @NotNull
    FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1 observeStatus(@NotNull String streamId);
}
