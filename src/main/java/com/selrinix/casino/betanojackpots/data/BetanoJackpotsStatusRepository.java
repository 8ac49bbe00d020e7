/*
 * Keeps the enabled flag in a plain field that starts false; enable only sets it to true, and
 * nothing in this class resets it.
 */
package com.selrinix.casino.betanojackpots.data;

import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepository2;

public final class BetanoJackpotsStatusRepository implements BetanoJackpotsRepository2 {

  public boolean enabled;

  @Override
  public void enable() {
    this.enabled = true;
  }

  @Override
  public boolean isEnabled() {
    return this.enabled;
  }
}
