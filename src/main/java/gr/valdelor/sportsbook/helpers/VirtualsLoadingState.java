/*
 * Immutable pair of loading flags compared by value; the no-argument constructor sets both flags
 * to false.
 */
package gr.valdelor.sportsbook.helpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VirtualsLoadingState {
  public final boolean isLoading;

  public final boolean isLoadingMatchDay;

  public VirtualsLoadingState() {
    this(false, false);
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof VirtualsLoadingState)) {
      return false;
    }
    VirtualsLoadingState virtualsLoadingState = (VirtualsLoadingState) obj;
    // Equal only when both flags match, so (true, false) differs from (false, true).
    if (this.isLoading == virtualsLoadingState.isLoading && this.isLoadingMatchDay == virtualsLoadingState.isLoadingMatchDay) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231 *
    // 31 + 1237 = 39398.
    return (Boolean.hashCode(this.isLoading) * 31) + Boolean.hashCode(this.isLoadingMatchDay);
  }

  @Override
  @NotNull
  public final String toString() {
    boolean loading = this.isLoading;
    boolean loadingMatchDay = this.isLoadingMatchDay;
    return "VirtualsLoadingState(isLoading=" + loading + ", isLoadingMatchDay=" + loadingMatchDay + ")";
  }

  public VirtualsLoadingState(boolean isLoading, boolean isLoadingMatchDay) {
    this.isLoading = isLoading;
    this.isLoadingMatchDay = isLoadingMatchDay;
  }
}
