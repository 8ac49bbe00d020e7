/*
 * Exposes a single initialize call that takes no arguments and returns nothing.
 */
package com.selrinix.featureflags.manager;

public interface FeatureFlagManager {

  void initialize();
}
