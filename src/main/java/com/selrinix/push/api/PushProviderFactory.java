package com.selrinix.push.api;

import org.jetbrains.annotations.NotNull;

/**
 * Call init before createProvider; it returns a non-null manager for the requested provider type.
 */
public interface PushProviderFactory {

    /**
     * Initializes the factory.
     */
    void init();

    /**
     * Creates the PushManager for a specific provider.
     * @param providerType The type of provider to create the client for.
     * @return The PushManager client.
     */
    @NotNull
    PushManager createProvider(@NotNull PushProviderType providerType);
}
