package com.selrinix.featureflags.client.lanmetix;

import unnamed.CompositeHelpers;

import com.selrinix.featureflags.provider.AvailabilityListener;
import com.selrinix.logging.Logger;

/**
 * Forwards availability changes from the provider into the client's readyState flow.
 */
public final class LanmetixAvailabilityListener implements AvailabilityListener {

  public final LanmetixFeatureFlagClient provider;

  /**
   * Initializes the LanmetixAvailabilityListener with the given LanmetixFeatureFlagClient
   * provider.
   *
   * @param provider the LanmetixFeatureFlagClient to be used
   */
  public LanmetixAvailabilityListener(LanmetixFeatureFlagClient provider) {
    this.provider = provider;
  }

  @Override
  public void onAvailabilityChanged(boolean available) {
    Logger.logInfo(4,
        "LanmetixFeatureFlagClient", "Lanmetix availability changed: enabled = " + available);
    // Writes the new flag straight into the flow behind readyState, so collectors observe every
    // availability change, both true and false.
    CompositeHelpers.setStateFlowValue(available, provider.mutableReadyState, null);
  }
}
