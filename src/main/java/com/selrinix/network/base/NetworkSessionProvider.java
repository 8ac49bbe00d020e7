/*
 * Supplies a base URL, a token that may be null, and a boolean StateFlow that callers can observe
 * for the current value and its changes.
 */
package com.selrinix.network.base;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NetworkSessionProvider {
    @NotNull
    StateFlow<Boolean> getFlow();

    @NotNull
    String getBaseUrl();

    @Nullable
    String getToken();
}
