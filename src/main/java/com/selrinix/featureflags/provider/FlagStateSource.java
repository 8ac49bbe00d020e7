/*
 * Offers a non-null StateFlow of Boolean updates together with an optional status message.
 */
package com.selrinix.featureflags.provider;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FlagStateSource {

  @NotNull StateFlow<Boolean> getUpdates();

  @Nullable String getStatusMessage();
}
