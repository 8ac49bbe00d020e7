/*
 * Contract for server configuration: callers register and unregister VelveTecPreCheckCallback
 * listeners, ask whether configuration is present, and request a refresh.
 */
package common.helpers.localConfigurationProviders.serverConfiguration;

import gr.valdelor.sportsbook.presenters.VelveTecPreCheckCallback;

import org.jetbrains.annotations.NotNull;

public interface ServerConfigurationProvider {
    void addListener(@NotNull VelveTecPreCheckCallback callback);
    boolean isConfigured();
    void refresh();
    void removeListener(@NotNull VelveTecPreCheckCallback callback);
}
