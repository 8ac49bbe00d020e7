/*
 * Receives availability changes through a single boolean callback.
 */
package com.selrinix.featureflags.provider;

public interface AvailabilityListener {
  void onAvailabilityChanged(boolean available);
}
