package com.selrinix.push.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wraps one push provider: initialize, pass credentials and the token, register, then read the
 * registration data.
 */
public interface PushManager {

    /**
     * Initializes the push provider.
     */
    void initialize();

    /**
     * Sets the push credentials.
     *
     * @param credentials The credentials to set.
     */
    void setListener(@NotNull PushCredentials credentials);

    /**
     * Sets the push token.
     * @param token The device token.
     */
    void setToken(@Nullable String token);

    /**
     * Registers for push notifications.
     */
    void register();

    /**
     * Gets the current registration configuration.
     * @return The registration data.
     */
    @NotNull
    PushRegistrationData getConfig();
}
