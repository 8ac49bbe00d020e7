package com.selrinix.casino.betanojackpots.domain.repository;

/**
 * Feature toggle that can only be switched on.
 */
public interface BetanoJackpotsRepository2 {

  /**
   * Enables the Betano Jackpots feature.
   */
  void enable();

  /**
   * Returns true if the Betano Jackpots feature has been enabled.
   */
  boolean isEnabled();
}
