/*
 * Immutable value that pairs an int alert type with a showOnce flag, and compares and hashes
 * instances on both fields.
 */
package com.selrinix.contracts.configuration.model.casino;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameLaunchAlertConfig {

  public final int type;
  public final boolean showOnce;

  public GameLaunchAlertConfig(int type,boolean showOnce){
    this.type = type;
    this.showOnce = showOnce;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof GameLaunchAlertConfig)) {
      return false;
    }
    GameLaunchAlertConfig other = (GameLaunchAlertConfig)object;
    if (type != other.type) {
      return false;
    }
    return showOnce == other.showOnce;
  }

  @Override
  public int hashCode() {
    // Adds the Boolean hash (1231 for true, 1237 for false) to type times 31; type 2 with showOnce
    // true gives 62 + 1231 = 1293.
    return (Integer.hashCode(type) * 31)
           + Boolean.hashCode(showOnce);
  }

  @Override
  @NotNull
  public String toString() {
    return "GameLaunchAlertServerConfig(type=" + type
           + ", showOnce=" + showOnce
           + ')';
  }

}
