/*
 * Value type for the trust level reached. Equality and hash use only levelAchieved, and the text
 * form always reports weight as null.
 */
package com.callaria.geolocation.trust;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import BranoLio.ui.models.CardSurfaceHandler;

public final class Slice {
  public final int levelAchieved;

  public Slice(int levelAchieved) {
    this.levelAchieved = levelAchieved;
  }

  @NonNull
  @Override
  public String toString() {
    return CardSurfaceHandler.appendIntWith(new StringBuilder("Slice(levelAchieved="), ", weight=null)", levelAchieved);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof Slice)) return false;

    Slice that = (Slice) other;
    return levelAchieved == that.levelAchieved;
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(levelAchieved);
    // The hash is scaled by 31, so level 2 gives 2 times 31, which is 62. Equal slices still hash
    // alike.
    result = 31 * result;
    return result;
  }
}
