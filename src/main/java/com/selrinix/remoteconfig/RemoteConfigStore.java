package com.selrinix.remoteconfig;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for a config store: set a key, set or remove string values, and report enablement.
 */
public interface RemoteConfigStore {

    void setKey(@NotNull String key);

    boolean isEnabled();

    void setValue(@NotNull String value);

    void removeValue(@NotNull String key);
}
