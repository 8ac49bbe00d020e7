package com.selrinix.featureflags.provider;

import org.jetbrains.annotations.NotNull;

/**
 * Defines the contract for components that report their availability and notify callbacks
 * about it.
 */
public interface AvailabilityProvider {

  /**
   * @return true if the component is available for use, false otherwise
   */
  boolean isAvailable();

  /**
   * Registers a callback that is notified about the component's availability.
   *
   * @param callback The callback to register.
   */
  void addCallback(@NotNull kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback);

  /**
   * Starts the component.
   */
  void start();
}
