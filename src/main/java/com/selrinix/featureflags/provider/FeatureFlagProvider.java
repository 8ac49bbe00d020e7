package com.selrinix.featureflags.provider;

import com.selrinix.featureflags.client.lanmetix.LanmetixAvailabilityListener;
import com.selrinix.featureflags.model.FeatureFlagConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines the contract for a feature flag provider. This interface should be implemented by any
 * component that supplies feature flag configurations.
 */
public interface FeatureFlagProvider {

  /**
   * Retrieves the current feature flag configuration.
   *
   * @return The FeatureFlagConfig object, or null if no configuration is currently established.
   */
  @Nullable
  FeatureFlagConfig getConfig();

  /**
   * The parameter is the concrete Lanmetix listener type rather than AvailabilityListener, which
   * ties every implementation of this interface to that client.
   */
  void registerListener(@NotNull LanmetixAvailabilityListener availabilityListener);
}
