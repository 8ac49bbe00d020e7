package casino.helpers.casinoPush;

import kotlinx.coroutines.flow.s;
import kotlinx.coroutines.flow.t;

import org.jetbrains.annotations.NotNull;

/**
 * Push source for casino messages; start and stop bracket when messages are delivered.
 */
public interface CasinoPushHandler {
    @NotNull
    s getMessages();

    @NotNull
    t getMessageFlow();

    void start();

    void stop();
}
