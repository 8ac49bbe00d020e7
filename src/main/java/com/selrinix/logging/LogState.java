/*
 * Represents whether logging is enabled as a boolean fixed at construction. Two subclasses,
 * Disabled and Enabled, each provide a shared instance: DISABLED holds false and ENABLED holds
 * true.
 */
package com.selrinix.logging;

import org.jetbrains.annotations.NotNull;

public abstract class LogState {

  /**
   * The subtype does not force this value, because either constructor accepts any boolean. Only
   * the shared instances guarantee that the type and the flag agree.
   */
  public final boolean enabled;

  public LogState(boolean enabled) {
    this.enabled = enabled;
  }

  public static final class Disabled extends LogState {

    @NotNull
    public static final Disabled DISABLED = new Disabled(false);

    public Disabled(boolean enabled) {
      super(enabled);
    }
  }

  public static final class Enabled extends LogState {

    @NotNull
    public static final Enabled ENABLED = new Enabled(true);

    public Enabled(boolean enabled) {
      super(enabled);
    }
  }
}
