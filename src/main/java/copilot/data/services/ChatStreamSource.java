/*
 * Yields a flow of RequestResult items, each a ChatResponse or a Throwable, for one conversation
 * and correlation id.
 */
package copilot.data.services;

import org.jetbrains.annotations.NotNull;

public interface ChatStreamSource {
        @NotNull kotlinx.coroutines.flow.Flow<copilot.data.helpers.RequestResult<copilot.data.models.ChatResponse, Throwable>> observe(@NotNull String conversationId, @NotNull String correlationId);
}
