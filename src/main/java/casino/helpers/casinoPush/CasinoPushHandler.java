/*
 * Declares a push message source: a shared flow of messages, a boolean state flow, and start and
 * stop calls.
 */
package casino.helpers.casinoPush;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface CasinoPushHandler {
    @NotNull
    SharedFlow<CasinoPushMessage> getMessages();

    @NotNull
    StateFlow<Boolean> getMessageFlow();

    void start();

    void stop();
}
