/*
 * Creates a ScreenController for a ChannelConfig, optionally given a ChatMessagesCollector, and
 * also declares a dispose call.
 */
package ag.obraria.virtualstadium.datasdk.services;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ag.obraria.virtualstadium.datasdk.model.ChannelConfig;
import chat.ui.ChatMessagesCollector;

public interface SessionFactory {
    @NotNull
    ScreenController createSession(@NotNull ChannelConfig request, @Nullable ChatMessagesCollector messagesCollector);

    void dispose();
}
