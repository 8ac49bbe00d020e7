/*
 * Contract for deep-link handling. Callers pass raw links to handleLink and add or remove
 * DeeplinkDestination listeners. They read link events as a StateFlow or read a pending link that
 * may be null.
 */
package social.helpers.deeplink;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeepLinkHandler {
    void addListener(@NotNull DeeplinkDestination deeplinkDestination);

    @NotNull
    StateFlow getLinkEvents();

    @Nullable
    Object getPendingLink();

    void handleLink(@NotNull String link);

    void removeListener(@NotNull DeeplinkDestination deeplinkDestination);
}
