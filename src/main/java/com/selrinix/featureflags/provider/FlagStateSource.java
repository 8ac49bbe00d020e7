package com.selrinix.featureflags.provider;

import kotlinx.coroutines.flow.t;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Exposes a stream of flag updates together with an optional status message.
 */
public interface FlagStateSource {

  @NotNull t getUpdates();

  @Nullable String getStatusMessage();
}
